package e0;

/**
 * A transform origin: the fractions of width and height, packed as two floats; c is the centre
 * (0.5f and 0.5f).
 */
public final class K_2 {
    public static final long c = 0x3F0000003F000000L;

    public static String a(long packed) {
        return "TransformOrigin(pivotFractionX=" + Float.intBitsToFloat((int) (packed >> 32)) + ", pivotFractionY=" + Float.intBitsToFloat((int) packed) + ")";
    }
}
