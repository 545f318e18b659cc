package comparators;

import app.model.Booking2;
import app.model.WaitingListEntry;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders the rows of the upcoming-rides list (kind 6): bookings and waiting-list requests together,
 * soonest first, a booking by its pickup time and a request by the time it asked for.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        return date(left).compareTo(date(right));
    }

    private static Date date(Object item) {
        return item instanceof Booking2 ? ((Booking2) item).pickupTime : ((WaitingListEntry) item).requestedTime;
    }
}
