/*
 * Appends named size entries to a modifier chain. Each method adds one name and its value through
 * then.
 */
package layout;

import modifier.Modifier;

/**
 * Size modifiers.
 */
public final class Sizing {
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then("fillMaxWidth", fraction);
    }

    /**
     * This always records a fraction of 1f, whereas fillMaxWidth takes the caller's fraction.
     */
    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then("fillMaxSize", 1f);
    }

    /**
     * The dp value is passed on unchanged, with no conversion here.
     */
    public static Modifier height(Modifier modifier, float dp) {
        return modifier.then("height", dp);
    }
}
