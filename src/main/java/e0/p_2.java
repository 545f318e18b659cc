package e0;

/**
 * A colour: 32-bit ARGB in the high half of a, in the sRGB space.
 */
public final class p_2 {
    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    /** The colour space of the colour. */
    public static f0.c_2 f(long value) {
        return f0.c_2.w;
    }
}
