package app.datetime;

import app.calendar.DateEvent;

/**
 * Told when the dates chosen in a DatePickerView change, or when none is left chosen.
 */
public interface DateSelectionListener {
    void onDatesChanged(DateEvent event);

    void onDatesCleared(DateEvent event);
}
