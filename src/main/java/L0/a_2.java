package L0;

/**
 * Layout constraints packed in a long: the largest width allowed in the high 32 bits and the
 * largest height in the low 32 bits (Integer.MAX_VALUE for no bound).
 */
public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    /** The largest width allowed. */
    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }
}
