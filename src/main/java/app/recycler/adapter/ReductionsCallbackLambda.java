/*
 * Callbacks for the reduction requests of the activity's propositions, with the mode fixed by the
 * constructor. Both modes mark the original proposition in a tracking map: true for success, false
 * for failure. Mode 0 swaps in the updated proposition and stores its reductions under its id in
 * the activity's movements map. It copies reduction values onto matching selected bookings, and
 * once the map reaches the size of the given proposition list, it rebinds the invoice summary and
 * updates the pay button. Mode 1 shows the error at that same point.
 */
package app.recycler.adapter;

import app.model.Booking;
import app.model.GeoSample;
import app.model.SelectedBooking;
import app.velbebex.invoice.InvoiceSummary;

import android.content.Context;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import dialogs.DialogUtils;

/**
 * Success (mode 0) and error (mode 1) callbacks of the reduction requests of the propositions.
 *
 * Java class extending {@link Lambda} implementing {@link Function2}.
 */

public final class ReductionsCallbackLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int mode;
    /**
     * Keyed by the original Booking object; comparing its size with propositions decides when the
     * last answer has arrived.
     */
    public final HashMap done;
    public final Booking proposition;
    public final VelbeBexActivity activity;
    /**
     * Completion is measured against this given list, not the activity's current proposition list.
     */
    public final List propositions;
    public final i.e_2 dialog;

    public ReductionsCallbackLambda(final HashMap stateMap,final Booking originalProposition,
                             final VelbeBexActivity velbeBexActivity,final ArrayList tripPropositions,
                             final i.e_2 dialogBuilder) {
        super(2);
        this.mode = 0;
        this.done = stateMap;
        this.proposition = originalProposition;
        this.activity = velbeBexActivity;
        this.propositions = tripPropositions;
        this.dialog = dialogBuilder;
    }

    public ReductionsCallbackLambda(final HashMap bookingById, final Booking proposition,
                             final ArrayList propositionsList, final VelbeBexActivity velbeBexActivity,
                             final i.e_2 dialogBuilder) {
        super(2);
        this.mode = 1;
        this.done = bookingById;
        this.proposition = proposition;
        this.propositions = propositionsList;
        this.activity = velbeBexActivity;
        this.dialog = dialogBuilder;
    }

    @Override
    public final Unit invoke(final Object param1, final Object param2) {
        switch (mode) {
            case 0 -> {
                final Booking booking = (Booking)param1;
                Iterable reductionsList = (ArrayList)param2;
                Intrinsics.checkNotNullParameter(booking, "propositionUpdated");
                Intrinsics.checkNotNullParameter(reductionsList, "reductions");
                done.put(proposition, true);
                final VelbeBexActivity activity = this.activity;
                // Replace the proposition with the updated one
                ArrayList propositionsList = activity.getPropositionsList();
                // ArrayList.set does not change the list's structure, so the replacement is
                // allowed during the for-each; indexOf gives the position of the first equal
                // element.
                for (final Object element : propositionsList) {
                    Booking e2 = (Booking)element;
                    if (e2.id == booking.id) {
                        propositionsList.set(propositionsList.indexOf(element), booking);
                    }
                }
                final HashMap propositionsByBooking =
                        activity.movements;
                // The reductions are stored under the updated booking's id, replacing any earlier
                // list for that id.
                propositionsByBooking.put(booking.id, reductionsList);

                // Copy each reduction's value to the first matching selected booking
                for (final Object reductionElement : reductionsList) {
                    final GeoSample reduction = (GeoSample) reductionElement;
                    SelectedBooking match = null;
                    for (final Object element : activity.optionSelected) {
                        final SelectedBooking it3 = (SelectedBooking) element;
                        // Only the first selected booking with the reduction's itinerary id
                        // receives the value; a reduction without a match is skipped.
                        if (reduction.itinerary.id == it3.id) {
                            match = it3;
                            break;
                        }
                    }
                    if (match != null) {
                        match.value = reduction.value;
                    }
                }

                // Example: with three given propositions, the invoice is rebound only when the
                // third distinct Booking key is added, counting entries of either value.
                if (done.size() == propositions.size()) {
                    final InvoiceSummary invoice =
                            this.activity.invoiceConfig;
                    if (invoice == null) {
                        // A null invoice throws UninitializedPropertyAccessException, as a Kotlin
                        // lateinit access would; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("invoiceView");
                        throw null;
                    } else {
                        @SuppressWarnings("unchecked")
                        final ArrayList<Booking> propositions = activity.getPropositionsList();
                        final HashMap reductions = this.activity.movements;

                        invoice.bookings = propositions;
                        invoice.reductions = reductions;
                        // Reductions are bound before the adapter refresh, and the promo code and
                        // totals after it. If the adapter is null, bindReductions has already run
                        // when the exception is thrown.
                        invoice.bindReductions();
                        MultiViewAdapter bookingPaymentAdapter = invoice.adapter;
                        if (bookingPaymentAdapter != null) {
                            bookingPaymentAdapter.refresh();
                            invoice.bindPromoCode();
                            invoice.bindTotals();
                            // The dialog is dismissed and the pay button updated only after the
                            // invoice has been bound.
                            dialog.dismiss();
                            activity.updatePayButton();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bookingPaymentAdapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                final String errorMsg = (String)param1;
                // The error code is read to enforce its Number type but is unused.
                int errorCode = ((Number) (param2)).intValue();
                Intrinsics.checkNotNullParameter(errorMsg, "error");
                // False entries count toward completion too. When success and error callbacks
                // share one map, whichever call adds the last entry acts: this one shows the
                // alert, while a completing success rebinds the invoice instead.
                done.put(proposition, false);
                if (done.size() == propositions.size()) {
                    final Context activity = this.activity;
                    String errorButton = activity.getString(2131886218);
                    Intrinsics.checkNotNullExpressionValue(errorButton, "getString(...)");
                    DialogUtils.showAlert(activity, errorMsg,
                            null, errorButton, null, null, 0xEC);
                    this.dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
