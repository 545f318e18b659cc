package b0;

/**
 * A focus state of a UI node: whether it has the focus (q: it has not, the state a node starts in).
 */
public final class g {
    public static final g q = new g(false);
    public static final g r = new g(true);

    public final boolean focused;

    private g(boolean focused) {
        this.focused = focused;
    }
}
