package material;

import modifier.EmptyModifier;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * Progress indicators of the material design.
 */
public final class ProgressIndicators {
    /** A spinning circle in color, stroke 4 dp unless given. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-392089979);
        Modifier base = modifier == null ? EmptyModifier.instance : modifier;
        UiNodeFactory.emitLeaf(composer, base.then("circularProgress", color, strokeWidth == 0f ? 4f : strokeWidth,
                backgroundColor, strokeCap), null, null);
        composer.end(false);
    }
}
