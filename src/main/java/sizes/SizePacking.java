package sizes;

/**
 * Packs a size as two floats: width in the high 32 bits, height in the low 32.
 */
public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToIntBits(width) << 32) | (Float.floatToIntBits(height) & 0xffffffffL);
    }
}
