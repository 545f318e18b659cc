/*
 * Two-argument callbacks for the reduction requests of trip propositions, with the mode fixed by
 * the constructor and the fields reused with different meanings. Mode 0 handles a failed request.
 * It records the proposition in a shared map, and once the map holds as many entries as the
 * activity's proposition list, it writes the cart back, merges duplicate bookings and shows the
 * error. Mode 1 handles a discount result. It picks the cheapest discount, copies it into the
 * trip's first ralbetia_drt section and rebinds the upcoming-ride view.
 */
package app.recycler.adapter;

import app.model.Booking;
import app.model.GeoSample;
import app.model.Journey;
import app.model.LineType;
import app.model.Itinerary2;

import app.booking.ui.UpcomingRideView;
import dialogs.DialogUtils;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reduction callbacks: mode 0 reports an error once every proposition is recorded, mode 1
 * applies the cheapest discount to the trip's demand-responsive section.
 *
 * Java class extending {@link Lambda} implementing {@link Function2}.
 */
public final class PaymentCallbackLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int mode;
    public final Booking proposition;
    /**
     * Mode 0: the list written back to the activity's shoppingCart. Mode 1: the discounts list
     * stored on the discounted proposition and on the section type.
     */
    public final ArrayList propositions;
    /**
     * Mode 0: the HashMap of per-proposition results. Mode 1: the Itinerary2 being updated.
     */
    public final Object target;
    public final i.e_2 dialog;
    /**
     * Mode 0: the VelbeBexActivity. Mode 1: the UpcomingRideView that is rebound with the trip.
     */
    public final Object holder;

    public PaymentCallbackLambda(final HashMap propositionInfos,
                                 final Booking proposition,final VelbeBexActivity velbeBexActivity,
                                 final  ArrayList propositions,
                                 final i.e_2 dialogBuilder) {
        super(2);
        this.mode = 0;
        this.target = propositionInfos;
        this.proposition = proposition;
        this.holder = velbeBexActivity;
        this.propositions = propositions;
        this.dialog = dialogBuilder;

    }

    public PaymentCallbackLambda(final Booking discountedProposition,
                                 final ArrayList discounts,final Itinerary2 itinerary,
                                 final  i.e_2 viewHolder,final UpcomingRideView dialogBuilder) {
        super(2);
        this.mode = 1;
        this.proposition = discountedProposition;
        this.propositions = discounts;
        this.target = itinerary;
        this.dialog = viewHolder;
        this.holder = dialogBuilder;
    }

    @Override
    public final Unit invoke(final Object payload, final Object additionalData) {
        switch (this.mode) {
            case 0 -> {
                final String errorMsg = (String) payload;
                // The code is read only to enforce the Number type and is not used afterwards.
                final int errorCode = ((Number) additionalData).intValue();
                Intrinsics.checkNotNullParameter(errorMsg, "error");
                ((HashMap) target).put(proposition, false);
                final VelbeBexActivity activity = (VelbeBexActivity) holder;
                if (((HashMap) target).size() == activity.getPropositionsList().size()) {
                    // The cart is replaced and duplicates merged only when this call completes the
                    // map, before the alert is shown.
                    activity.shoppingCart = propositions;
                    VelbeBexActivity.mergeDuplicateBookings(activity);
                    final String buttonText = activity.getString(2131886218);
                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                    DialogUtils.showAlert(
                            activity, errorMsg,
                            null, buttonText,
                            null, null, 0xEC);
                    dialog.dismiss();
                }
            }
            case 1 -> {
                final Booking discountedProposition = (Booking) payload;
                @SuppressWarnings("unchecked")
                final ArrayList<GeoSample> discounts = (ArrayList<GeoSample>) additionalData;
                Intrinsics.checkNotNullParameter(discountedProposition, "discountedProposition");
                Intrinsics.checkNotNullParameter(discounts, "discounts");
                // The entry with the lowest price is kept, and an empty discounts list makes
                // Collections.min throw NoSuchElementException. Example: prices 4.5, 2.0 and 3.0
                // select the 2.0 entry, whose price and label then go to the section.
                final GeoSample minDiscount = Collections.min(discounts,
                        (d1, d2) -> Double.compare(d1.price, d2.price));
                // The chosen discount is tagged with the id of the proposition given to the
                // constructor, not of the payload.
                minDiscount.bookingId = proposition.id;
                discountedProposition.appliedDiscounts = propositions;
                final Itinerary2 trip = (Itinerary2) target;
                // Update dial-a-ride booking
                Journey dialRide = null;
                // Only the first ralbetia_drt section is updated; a trip without one is still rebound
                // with its prices unchanged.
                for (final Journey j : trip.getSections()) {
                    if (j.mode == LineType.ralbetia_drt) {
                        dialRide = j;
                        break;
                    }
                }
                // The copies below run only when a drt section with a non-null type was found.
                // Afterwards appliedDiscounts holds the constructor's list, because the payload's
                // list was set to that same list above, and price holds the cheapest discount's
                // price.
                if (dialRide != null && dialRide.type != null) {
                    dialRide.type.discountInfo = discountedProposition.discountInfo;
                }
                if (dialRide != null && dialRide.type != null) dialRide.type.appliedDiscounts = discountedProposition.appliedDiscounts;
                if (dialRide != null && dialRide.type != null) dialRide.type.price = minDiscount.price;
                if (dialRide != null && dialRide.type != null) dialRide.type.priceLabel = minDiscount.priceLabel;
                if (dialRide != null && dialRide.type != null) dialRide.type.appliedDiscounts = propositions;
                if (dialRide != null && dialRide.type != null) dialRide.type.price = minDiscount.price;
                // The dialog is dismissed and the view rebound with the trip whether or not a
                // section was changed.
                dialog.dismiss();
                ((UpcomingRideView) holder).applyBusRideLayout(trip);
            }
        }
        return Unit.INSTANCE;
    }
}
