package P;

/**
 * A lock guarding observed state; also a holder of weak references (q, the first s in use).
 */
public final class f_2 {
    /** The references held (weakly), and s how many of q are in use. */
    public java.lang.ref.Reference[] q;
    public int s;
}
