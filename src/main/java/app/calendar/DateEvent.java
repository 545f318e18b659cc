package app.calendar;

import java.util.Date;
import java.util.List;

/**
 * A change of the dates chosen in a date picker: the dates chosen now, in order.
 */
public final class DateEvent {
    public final List<Date> dates;

    public DateEvent(List<Date> dates) {
        this.dates = dates;
    }
}
