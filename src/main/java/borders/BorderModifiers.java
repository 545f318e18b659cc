package borders;

import modifier.Modifier;

/**
 * Border modifiers: a line of width dp and colour around the shape.
 */
public final class BorderModifiers {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then("border", width, color, shape);
    }
}
