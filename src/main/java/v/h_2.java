package v;

/**
 * The sparse arrays' marker of a deleted value: a.
 */
public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }
}
