/*
 * Gets the restriction direction and date each time the time or picker value changes.
 */
package app.picker;

import app.api.TimeDirection;

import java.util.Date;

public interface DateChangeListener {
    void onTimeDateChanged(TimeDirection timeDirection, Date date);

    void onPickerDateChanged(TimeDirection timeDirection, Date date);
}
