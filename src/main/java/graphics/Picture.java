package graphics;

import modifier.Modifier;

/**
 * An image node: painter shown in modifier, described by contentDescription (defaults bit 3: top
 * start alignment, 4 fit, 5 opaque, 6 no colour filter).
 */
public final class Picture {
    private Picture() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, runtime.Composer composer, int changed, int defaults) {
        float shownAlpha = (defaults & 32) != 0 ? 1f : alpha;
        node.UiNodeFactory.emitLeaf(composer, modifier.then("image", painter, shownAlpha, colorFilter), contentDescription, null);
    }
}
