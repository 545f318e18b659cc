/*
 * Forwards a tap on a cancelled-booking row to openBooking on the holder's listener, passing the
 * booking bound when the click listener was made.
 */
package app.bookings;

import android.view.View;

import app.model.Booking2;

public final class CancelledBookingClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The listener is read from the holder at click time and not copied in at construction.
     */
    public final CancelledBookingViewHolder holder;
    public final Booking2 booking;

    public CancelledBookingClickListener(CancelledBookingViewHolder holder, Booking2 booking, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.booking = booking;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same forwarding, so the variant value does not change the outcome.
        switch (this.variant) {
            case 0: {
                CancelledBookingViewHolder cancelledBookingViewHolder = this.holder;
                Booking2 booking = this.booking;
                cancelledBookingViewHolder.listener.openBooking(booking);
                return;
            }
            default: {
                CancelledBookingViewHolder cancelledBookingViewHolder2 = this.holder;
                Booking2 booking2 = this.booking;
                cancelledBookingViewHolder2.listener.openBooking(booking2);
                return;
            }
        }
    }
}
