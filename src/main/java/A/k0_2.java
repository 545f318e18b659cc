package A;

/**
 * The scope of one press: b waits for its end and tells whether it ended by a release (true) or
 * was cancelled. With no pointer stream behind it, the press ends released at once.
 */
public final class k0_2 {
    public final o0.z_2 pointerScope;

    public k0_2(o0.z_2 pointerScope) {
        this.pointerScope = pointerScope;
    }

    public Object b(Object continuation) {
        return Boolean.TRUE;
    }
}
