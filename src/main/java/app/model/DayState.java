package app.model;

import java.time.LocalDate;

/** A day shown in the calendar. */
public final class DayState {
    public final LocalDate date;

    public DayState(LocalDate date) {
        this.date = date;
    }
}
