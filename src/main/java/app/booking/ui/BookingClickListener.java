/*
 * Forwards clicks on a booking card to the upcoming ride view's listener, with kind picking the
 * callback and the captured booking supplying its argument. Place actions pass the booking's
 * origin or destination together with the tag string of the clicked view. Invoice passes the start
 * coordinates and payment passes the end coordinates. Several kinds share a callback: 2 and 6, 3
 * and 10, 4 and 5, and 8 and 9. Kind 7 also records a tracking event before it asks for
 * cancellation.
 */
package app.booking.ui;

import android.view.View;

import app.model.Booking2;
import app.session.ServiceLocator;
import app.ui.util2.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

import tracking.Tracker;

public final class BookingClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 10 falls to onBookingDetailsClicked.
     */
    public final int kind;
    /**
     * Captured when the listener is built, so a view that shows a different booking needs a new
     * listener.
     */
    public final Booking2 booking;
    public final UpcomingRideView owner;

    public BookingClickListener(UpcomingRideView upcomingRideView, Booking2 booking, int kind) {
        this.kind = kind;
        this.owner = upcomingRideView;
        this.booking = booking;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                // The clicked view must be non-null here because its tag becomes the action's
                // label. Kinds that pass no tag skip this check.
                Intrinsics.checkNotNull(it);
                owner.listener.onShareClicked(booking.origin, ComposeUtils.getTagString(it));
                return;
            }
            case 1: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                Intrinsics.checkNotNull(it);
                // The note argument is the view's tag string, not text taken from the booking.
                owner.listener.onBookingNoteChanged(booking, ComposeUtils.getTagString(it));
                return;
            }
            case 2: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                Intrinsics.checkNotNull(it);
                owner.listener.onCopyClicked(booking.destination, ComposeUtils.getTagString(it));
                return;
            }
            case 3: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                Intrinsics.checkNotNull(it);
                owner.listener.onPhoneClicked(booking.origin, ComposeUtils.getTagString(it));
                return;
            }
            case 4: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                // Kinds 4 and 5 behave identically and both pass the start coordinates.
                owner.listener.onInvoiceClicked(booking.startCoordinates);
                return;
            }
            case 5: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                owner.listener.onInvoiceClicked(booking.startCoordinates);
                return;
            }
            case 6: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                Intrinsics.checkNotNull(it);
                owner.listener.onCopyClicked(booking.destination, ComposeUtils.getTagString(it));
                return;
            }
            case 7: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                // Tracking is optional: with no tracker registered, the cancel callback still
                // runs.
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String eventName = owner.context.getString(2131886672);
                    Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                    // The view's upcomingStatus is the first argument and a string resource is the
                    // event name; the last two arguments are null.
                    tracker.trackEvent(owner.upcomingStatus, eventName, null, null);
                }
                owner.listener.onBookingCancelClicked(booking);
                return;
            }
            case 8: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                // Payment uses the end coordinates, while invoice uses the start coordinates.
                owner.listener.onPaymentClicked(booking.endCoordinates);
                return;
            }
            case 9: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                owner.listener.onPaymentClicked(booking.endCoordinates);
                return;
            }
            case 10: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                Intrinsics.checkNotNull(it);
                owner.listener.onPhoneClicked(booking.origin, ComposeUtils.getTagString(it));
                return;
            }
            default: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Booking2 booking = this.booking;
                Intrinsics.checkNotNullParameter(booking, "$booking");
                // Opening the details passes the whole booking rather than one of its places.
                owner.listener.onBookingDetailsClicked(booking);
                return;
            }
        }
    }
}
