package E2;

/**
 * A background value whose load failed: b is the failure, c the value it had before, if any.
 */
public final class h_2 extends b_2 {
    public final Throwable b;
    public final Object c;

    public h_2(Throwable failure, Object previous) {
        this.b = failure;
        this.c = previous;
    }

    public h_2(Throwable failure) {
        this(failure, null);
    }
}
