package O;

/**
 * The composer that runs a composable: V opens a group under a key and q closes it, A reads the
 * value remembered at the current slot and h0 replaces it, e tells whether an input changed.
 */
public interface u_2 {
    void V(int key);

    void q(boolean end);

    boolean e(Object input);

    Object A();

    void h0(Object value);

    /** e for an int input. */
    default boolean c(int input) {
        return e(input);
    }

    /** Whether the composer may skip the content whose inputs did not change; this one recomposes it. */
    default boolean x() {
        return false;
    }

    /** Skips to the end of the current group (only called while x() is true). */
    default void P() {
    }
}
