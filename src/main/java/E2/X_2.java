package E2;

/**
 * A state as it was accepted (a) with its hash code then (b), to catch a state changed in place.
 */
public final class X_2 {
    public final Object a;
    public final int b;

    public X_2(Object state) {
        this.a = state;
        this.b = state.hashCode();
    }
}
