package d0;

/**
 * A colour held as one packed value (a: ARGB in the high 32 bits).
 */
public final class f_2 {
    public final long a;

    public f_2(long value) {
        this.a = value;
    }
}
