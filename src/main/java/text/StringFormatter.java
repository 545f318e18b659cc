package text;

import java.util.Locale;

/**
 * Fills a format string ("%1$s min walk") with its arguments, in the user's locale.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The label followed by the number, as "Contact 2". */
    public static String appendNumber(String label, int number) {
        return label + " " + number;
    }

    /** The text with the brand name put in its placeholder, if it has one. */
    public static String withBrand(String format, String brand) {
        return format(format, brand);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
