package dividers;

import modifier.Modifier;

/**
 * Dividers: a line across (defaults bit 1 the theme's colour, 2 1 dp thick, 3 no start indent).
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static void divider(Modifier modifier, long color, float thickness, float startIndent, runtime.Composer composer,
            int changed, int defaults) {
        node.UiNodeFactory.emitLeaf(composer, modifier.then("divider", (defaults & 2) != 0 ? 0L : color,
                (defaults & 4) != 0 ? 1f : thickness, (defaults & 8) != 0 ? 0f : startIndent), null, null);
    }
}
