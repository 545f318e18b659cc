package text;

import java.util.Locale;

/**
 * Fills a format string ("%1$s min walk") with its arguments, in the user's locale.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
