/*
 * Forwards clicks on a proposed itinerary to the upcoming ride view's listener, with kind picking
 * the callback. Place actions read the origin or destination from the itinerary and pair it with
 * the clicked view's tag string. Payment uses the end place's coordinates and invoice uses the
 * start place's. Several kinds share a callback: 0 and 8, 1 and 7, 3 and 4, and 5 and 6.
 */
package app.booking.ui;

import android.view.View;

import app.model.Itinerary2;
import app.model.Place;
import app.ui.util2.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PropositionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 8 falls to onShareClicked with the origin.
     */
    public final int kind;
    public final UpcomingRideView owner;
    /**
     * The itinerary captured at construction; each click reads its places through the getters at
     * that moment.
     */
    public final Itinerary2 proposition;

    public PropositionClickListener(UpcomingRideView upcomingRideView, Itinerary2 itinerary, int kind) {
        this.kind = kind;
        this.owner = upcomingRideView;
        this.proposition = itinerary;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                // Payment uses the end place, matching BookingClickListener's use of
                // endCoordinates.
                owner.listener.onPaymentClicked(proposition.getEndPlace().coordinates);
                return;
            }
            case 1: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                Place destination = proposition.getDestination();
                // The destination is read before the view is checked, so for a null view
                // getDestination still runs before checkNotNull throws.
                Intrinsics.checkNotNull(it);
                owner.listener.onCopyClicked(destination, ComposeUtils.getTagString(it));
                return;
            }
            case 2: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                // Passes the whole itinerary rather than one of its places.
                owner.listener.onPropositionClicked(proposition);
                return;
            }
            case 3: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                Place origin = proposition.getOrigin();
                Intrinsics.checkNotNull(it);
                owner.listener.onPhoneClicked(origin, ComposeUtils.getTagString(it));
                return;
            }
            case 4: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                Place origin = proposition.getOrigin();
                Intrinsics.checkNotNull(it);
                owner.listener.onPhoneClicked(origin, ComposeUtils.getTagString(it));
                return;
            }
            case 5: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                // Invoice uses the start place's coordinates; kind 6 does the same.
                owner.listener.onInvoiceClicked(proposition.getStartPlace().coordinates);
                return;
            }
            case 6: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                owner.listener.onInvoiceClicked(proposition.getStartPlace().coordinates);
                return;
            }
            case 7: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                Place destination = proposition.getDestination();
                Intrinsics.checkNotNull(it);
                owner.listener.onCopyClicked(destination, ComposeUtils.getTagString(it));
                return;
            }
            case 8: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                owner.listener.onPaymentClicked(proposition.getEndPlace().coordinates);
                return;
            }
            default: {
                UpcomingRideView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Itinerary2 proposition = this.proposition;
                Intrinsics.checkNotNullParameter(proposition, "$proposition");
                Place origin = proposition.getOrigin();
                Intrinsics.checkNotNull(it);
                // The tag string of the clicked view goes with the origin, as in the other place
                // actions.
                owner.listener.onShareClicked(origin, ComposeUtils.getTagString(it));
                return;
            }
        }
    }
}
