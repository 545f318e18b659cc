package app.ui.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

import io.sentry.vendor.gson.internal.bind.util.ISO8601Utils;

/**
 * ISO 8601 helpers: UTC, parsing (handed on to the date library), and zero-padded fields.
 */
public final class IsoDates {
    public static final TimeZone TIMEZONE_UTC = ISO8601Utils.TIMEZONE_UTC;

    public static Date parse(String date, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(date, position);
    }

    /** Appends value to builder, left-padded with zeros to length digits. */
    public static void b(int value, int length, StringBuilder builder) {
        String digits = Integer.toString(value);
        for (int i = length - digits.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(digits);
    }
}
