package Mc;

/**
 * Builds durations (in milliseconds, as bc.a_2 reads them).
 */
public final class l_2 {
    private l_2() {
    }

    /** value units long. */
    public static long e0(int value, bc.c_2 unit) {
        return unit.unit.toMillis(value);
    }

    /** Compares two values, a null one first (compareValues). */
    public static int s(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
