package e0;

/**
 * A transform origin: the fractions of width and height, packed as two floats; c is the centre.
 */
public final class K_2 {
    public static final int c = 0;

    public static String a(long packed) {
        return "TransformOrigin(pivotFractionX=" + Float.intBitsToFloat((int) (packed >> 32)) + ", pivotFractionY=" + Float.intBitsToFloat((int) packed) + ")";
    }
}
