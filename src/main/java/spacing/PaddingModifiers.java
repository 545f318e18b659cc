/*
 * Appends a padding element to a modifier chain. padding repeats one value on all four sides, and
 * paddingEach takes start, top, end and bottom in that order.
 */
package spacing;

import modifier.Modifier;

/**
 * Padding modifiers, in dp.
 */
public final class PaddingModifiers {
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then("padding", all, all, all, all);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then("padding", start, top, end, bottom);
    }
}
