package app.text;

/**
 * Joins name parts.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** first + separator + second, leaving out a null part and the separator with it. */
    public static String join(String first, String separator, String second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return first + separator + second;
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
