package app.listener;

import app.model.DayState;

/** Told when a calendar day is selected or deselected. */
public interface DayListener {
    void onDaySelected(DayState day);

    void onDayDeselected(DayState day);
}
