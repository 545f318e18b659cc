package app.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import app.selection.DateSelectionListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog starting on a date (today at the earliest, maxDays ahead at the latest):
 * the date picked (date, same time of day as the starting one) goes to listener.onDateChanged; a
 * dialog closed without a date, to listener.onDismissed.
 */
public final class PickerDialog {
    public final DatePickerDialog dialog;
    public final DateSelectionListener listener;
    public Date date;
    private boolean picked;

    public PickerDialog(Context context, Date start, int maxDays, DateSelectionListener listener) {
        this.listener = listener;
        this.date = start;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.setTime(start);
            chosen.set(year, month, day);
            date = chosen.getTime();
            picked = true;
            listener.onDateChanged(this);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        long now = System.currentTimeMillis();
        dialog.getDatePicker().setMinDate(now);
        if (maxDays > 0) {
            dialog.getDatePicker().setMaxDate(now + maxDays * 86400000L);
        }
        dialog.setOnDismissListener(d -> {
            if (!picked) {
                listener.onDismissed(this);
            }
        });
    }

    public void show() {
        picked = false;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
