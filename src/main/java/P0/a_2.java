package P0;

/**
 * Checks of compiled code: q fails when an enum value stored as its code (0 for none) is missing.
 */
public final class a_2 {
    private a_2() {
    }

    public static void q(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
