package L0;

/**
 * A position in whole pixels, x in the high 32 bits and y in the low 32 bits; b is the origin.
 */
public final class g {
    public static final long b = 0L;
    public final long a;

    public g(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && ((g) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
