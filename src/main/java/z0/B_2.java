package z0;

/**
 * A text style of the material theme, over text.TextStyle; a copies it with some values replaced.
 */
public final class B_2 {
    public final text.TextStyle style;

    public B_2(text.TextStyle style) {
        this.style = style;
    }

    /**
     * A copy of style; each bit of mask (color, fontSize, fontWeight, fontStyle, letterSpacing,
     * textDecoration, textAlign from bit 0 up) keeps the style's own value instead of the argument.
     */
    public static B_2 a(B_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            Object textDecoration, Object textAlign, int mask) {
        return new B_2(text.TextStyle.copyDefault(style.style, color, fontSize, fontWeight, fontStyle, letterSpacing,
                textDecoration, textAlign, mask));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && style.equals(((B_2) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}
