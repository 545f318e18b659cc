/*
 * Emits one leaf node for an icon inside a replaceable group that is closed before returning.
 */
package material;

import modifier.EmptyModifier;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * Icons of the material design: a node painting painter in tint.
 */
public final class IconComposables {
    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(-800853103);
        // A null modifier becomes the empty one, so the paint element always has a chain to join.
        Modifier base = modifier == null ? EmptyModifier.instance : modifier;
        UiNodeFactory.emitLeaf(composer, base.then("paint", painter, tint, contentDescription), contentDescription, null);
        composer.end(false);
    }
}
