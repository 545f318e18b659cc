package text;

/**
 * Joins texts in order (a null part reads "null", as in string concatenation).
 */
public final class Concat {
    private Concat() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}
