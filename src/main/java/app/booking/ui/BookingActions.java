/*
 * Declares the callbacks an upcoming-ride view raises for user actions. The click listeners in
 * this package call them with a booking, an itinerary or coordinates, and for place actions with a
 * tag string read from the clicked view.
 */
package app.booking.ui;

import app.model.Coordinates;
import app.model.Itinerary2;
import app.model.Place;
import app.model.Booking2;

public interface BookingActions {
    void onBookingCancelClicked(Booking2 booking);

    void onBookingDetailsClicked(Booking2 booking);

    /**
     * BookingClickListener passes the clicked view's tag string as note.
     */
    void onBookingNoteChanged(Booking2 booking, String note);

    void onContactClicked();

    /**
     * tag is the clicked view's tag string, as read by ComposeUtils.getTagString in the listeners.
     */
    void onCopyClicked(Place location, String tag);

    void onDismissed();

    void onInvoiceClicked(Coordinates coordinates);

    void onLinkClicked();

    void onMessageSent(String content, String internal);

    void onPaymentClicked(Coordinates coords);

    void onPhoneClicked(Place location, String tag);

    void onPrimaryActionClicked();

    void onPropositionClicked(Itinerary2 proposition);

    void onRefreshRequested();

    void onSecondaryActionClicked();

    void onShareClicked(Place location, String tag);

    /** Calls a phone number shown on the ride (tag: the control's tracking label). */
    void dial(String phoneNumber, String tag);
}
