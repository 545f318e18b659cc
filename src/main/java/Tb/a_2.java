package Tb;

/**
 * Kotlin's math helpers (kotlin.math): R = roundToInt.
 */
public final class a_2 {
    private a_2() {
    }

    /** Rounds half up to the nearest int (throws for NaN, like roundToInt). */
    public static int R(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Rounds half up to the nearest int (throws for NaN). */
    public static int S(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
