package d3;

/**
 * Overflow-checked arithmetic of time values.
 */
public final class d_2 {
    private d_2() {
    }

    /** first + second; throws ArithmeticException on overflow. */
    public static long j0(long first, long second) {
        return Math.addExact(first, second);
    }

    /** value * factor; throws ArithmeticException on overflow. */
    public static long k0(long value, int factor) {
        return Math.multiplyExact(value, (long) factor);
    }
}
