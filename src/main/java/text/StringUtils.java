package text;

/**
 * String helpers of the screens.
 */
public final class StringUtils {
    /** text with every occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Whether text is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** Whether text contains part (Kotlin's CharSequence.contains), ignoring case if asked. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
