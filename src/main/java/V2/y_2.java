package V2;

/**
 * Argument checks: g fails with a NullPointerException on a null value.
 */
public final class y_2 {
    private y_2() {
    }

    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
