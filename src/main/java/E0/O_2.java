package E0;

/**
 * A typeface answer that is final (a): b tells whether it may be kept.
 */
public final class O_2 implements P_2 {
    public final Object a;
    public final boolean b;

    public O_2(Object typeface, boolean cacheable) {
        this.a = typeface;
        this.b = cacheable;
    }

    @Override
    public boolean i() {
        return b;
    }
}
