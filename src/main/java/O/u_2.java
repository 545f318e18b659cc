package O;

/**
 * The composer that runs a composable: V opens a group under a key and q closes it (q(true) closes a
 * node group), A reads the value remembered at the current slot and h0 replaces it, e tells whether
 * an input changed, k reads a composition local; Y, l and j0 start, create and reuse a node.
 * Fields: a the applier, L true while inserting, x true while reusing nodes (set false to stop).
 */
public abstract class u_2 {
    public Object a;
    public boolean L = true;
    public boolean x;

    public abstract void V(int key);

    public abstract void q(boolean node);

    public abstract boolean e(Object input);

    public abstract Object A();

    public abstract void h0(Object value);

    /** The value of local for the content composed here. */
    public abstract Object k(runtime.CompositionLocal local);

    /** Starts a reusable node group. */
    public abstract void Y();

    /** Creates the node of the group just started with factory. */
    public abstract void l(kotlin.jvm.functions.Function0 factory);

    /** Reuses the node the group made on an earlier pass. */
    public abstract void j0();

    /** e for an int input. */
    public boolean c(int input) {
        return e(input);
    }

    /** Whether the composer may skip the content whose inputs did not change. */
    public boolean x() {
        return false;
    }

    /** Skips to the end of the current group (only called while x() is true). */
    public void P() {
    }
}
