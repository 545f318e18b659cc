package B2;

/**
 * Thrown when a value matches no branch of an exhaustive choice.
 */
public class a_2 extends RuntimeException {
    public a_2() {
    }

    /** A failure of a remote (Play services) call, rethrown unchecked; kind tells which call. */
    public a_2(Throwable cause, int kind) {
        super(cause);
    }
}
