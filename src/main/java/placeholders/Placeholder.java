package placeholders;

import modifiers.UiModifier;

/**
 * An empty box taking the place of content not given (a field without a label...).
 */
public final class Placeholder {
    private Placeholder() {
    }

    public static void draw(UiModifier modifier, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1990474327);
        node.UiNodeFactory.emitLeaf(composer, modifier, null, null);
        composer.end(false);
    }
}
