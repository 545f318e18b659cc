package pc;

/**
 * Border modifiers: e draws the border line around the shape.
 */
public final class j {
    private j() {
    }

    public static Z.l_2 e(modifier.Modifier modifier, z.p_2 border, I.e_2 shape) {
        modifier.Modifier base = modifier == null ? Z.i_2.q : modifier;
        return new Z.l_2(borders.BorderModifiers.border(base, border.width, border.color, shape).elements);
    }
}
