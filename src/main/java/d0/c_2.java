package d0;

/**
 * A position in pixels packed in a long (x in the high 32 bits, y in the low 32 bits, as float
 * bits).
 */
public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The packed position with both coordinates multiplied by factor. */
    public static long h(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return pack(x * factor, y * factor);
    }
}
