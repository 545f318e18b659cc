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

    /** Whether the text ends with the suffix (case ignored when asked). */
    public static boolean matches(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
