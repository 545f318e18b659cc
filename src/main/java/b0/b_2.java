package b0;

/**
 * Holds the focus state last reported to an onFocusChanged callback (q).
 */
public final class b_2 {
    public g q;
}
