/*
 * Receives row taps: one method for waiting-list entries, one for bookings.
 */
package app.bookings;

import app.model.Booking2;
import app.model.WaitingListEntry;

public interface BookingActionListener {
    void openWaitingList(WaitingListEntry waitingList);

    void openBooking(Booking2 booking);
}
