package com.google.android.material.datepicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * UTC date helpers of the date pickers: b(skeleton, locale) a UTC format for the locale's best
 * pattern, c(calendar) the calendar's day at UTC midnight, d() today at UTC midnight.
 */
public final class y_2 {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private y_2() {
    }

    public static DateFormat b(String skeleton, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
        format.setTimeZone(UTC);
        return format;
    }

    public static Calendar c(Calendar calendar) {
        Calendar source = Calendar.getInstance(UTC);
        source.clear();
        source.setTimeInMillis(calendar.getTimeInMillis());
        Calendar day = Calendar.getInstance(UTC);
        day.clear();
        day.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    public static Calendar d() {
        Calendar local = Calendar.getInstance();
        Calendar day = Calendar.getInstance(UTC);
        day.clear();
        day.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
