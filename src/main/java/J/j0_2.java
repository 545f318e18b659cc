package J;

/**
 * Text measures.
 */
public final class j0_2 {
    /** The height of one line of text in the style, in pixels (16 sp at the density's scale, as 1.2 of the font size). */
    public static float b(Object style, L0.b_2 density, Object fontResolver) {
        return 16f * 1.2f * density.getDensity();
    }
}
