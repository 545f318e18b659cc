/*
 * Forwards a tap on a past-booking row to openBooking on the holder's listener, with the booking
 * bound when the click listener was built.
 */
package app.bookings;

import android.view.View;

import app.model.Booking2;

public final class PastBookingClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The listener is read from this holder when the tap happens.
     */
    public final PastBookingViewHolder holder;
    public final Booking2 booking;

    public PastBookingClickListener(PastBookingViewHolder holder, Booking2 booking, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.booking = booking;
    }

    @Override
    public final void onClick(View view) {
        // The two branches are identical, so every variant opens the same booking.
        switch (this.variant) {
            case 0: {
                PastBookingViewHolder pastBookingViewHolder = this.holder;
                Booking2 booking = this.booking;
                pastBookingViewHolder.listener.openBooking(booking);
                return;
            }
            default: {
                PastBookingViewHolder pastBookingViewHolder2 = this.holder;
                Booking2 booking2 = this.booking;
                pastBookingViewHolder2.listener.openBooking(booking2);
                return;
            }
        }
    }
}
