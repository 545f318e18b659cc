/*
 * Concatenates three strings in argument order, and any null argument shows up as the text "null".
 */
package strings;

/**
 * Joins strings in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
