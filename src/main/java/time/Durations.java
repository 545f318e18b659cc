package time;

import android.content.Context;

import io.ralbetia.padamvx.R;

/** Durations given in minutes, as shown to the rider ("1 d 2 h 30 min"). */
public final class Durations {
    private Durations() {
    }

    /** Whole days, hours and minutes of the duration, the zero parts left out ("0 min" for 0). */
    public static String format(Context context, int minutes) {
        int days = minutes / 1440;
        int hours = minutes % 1440 / 60;
        int rest = minutes % 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(context.getString(R.string.duration_days_format, String.valueOf(days)));
        }
        if (hours > 0) {
            text.append(context.getString(R.string.duration_hours_format, String.valueOf(hours)));
        }
        if (rest > 0 || text.length() == 0) {
            text.append(context.getString(R.string.duration_minutes_format, String.valueOf(rest)));
        }
        return text.toString().trim();
    }
}
