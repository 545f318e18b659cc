package e0;

/**
 * A colour: 32-bit ARGB in the high half of a, in the sRGB space.
 */
public final class p_2 {
    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    /** The colour value with its alpha replaced by alpha (0 to 1) (Color.copy(alpha)). */
    public static long b(long value, float alpha) {
        int argb = (int) (value >>> 32);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((alphaByte << 24) | (argb & 0xFFFFFF))) << 32;
    }

    /** The alpha (0 to 1) of the colour packed in value. */
    public static float d(long value) {
        return ((value >>> 56) & 0xff) / 255f;
    }

    /** The colour space of the colour. */
    public static f0.c_2 f(long value) {
        return f0.c_2.w;
    }
}
