/*
 * Sends a tap on one of a ride view's action buttons to that view's listener, with the action
 * chosen by kind. The ride's booking is looked up again on each click, so every tap acts on
 * whatever booking the view holds at that moment.
 */
package rideinfo;

import android.view.View;

import app.booking.ui.UpcomingRideView;

/**
 * The action buttons of a ride view: 1 assistance (contact), 2 share, 4 edit (details), 5 cancel;
 * each goes to the view's listener.
 */
public final class RideInfoClickListener implements View.OnClickListener {
    public final UpcomingRideView view;
    public final int kind;

    public RideInfoClickListener(UpcomingRideView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        // The booking may be null here; each case below decides what to do without it.
        app.model.Booking2 booking = app.continuations.RideInfoPartsKt.getRideBooking(view);
        switch (kind) {
            case 1:
                view.listener.onContactClicked();
                break;
            case 2:
                // Sharing still goes out when there is no booking, with a null pickup.
                view.listener.onShareClicked(booking != null ? booking.pickup : null, "share");
                break;
            case 4:
                // Without a booking, details and cancel do nothing.
                if (booking != null) {
                    view.listener.onBookingDetailsClicked(booking);
                }
                break;
            case 5:
                if (booking != null) {
                    view.listener.onBookingCancelClicked(booking);
                }
                break;
            default:
                // An unknown kind fails only on the first click, not when the listener is built.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
