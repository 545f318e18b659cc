package uikit;

import java.util.Locale;

/**
 * String.format with the device locale.
 */
public final class StringFormatting {
    public static String formatWith(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
