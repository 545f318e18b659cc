package app.continuations;

/**
 * Scroll logic: hands a packed (x, y) scroll delta to a scope. b tells that the direction is
 * reversed; the caller flips the delta in and the result out when it is set.
 */
public class L0_2 {
    public final boolean b;

    public L0_2(boolean reverseDirection) {
        this.b = reverseDirection;
    }

    /** Moves the scope by delta from the given source and gives back the part used. */
    public long a(p0_2 scope, long delta, int source) {
        return scope.a(delta, source);
    }
}
