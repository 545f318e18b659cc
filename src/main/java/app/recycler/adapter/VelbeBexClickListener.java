/*
 * Click handler for the velbebex activity whose action number picks one of two flows. Action 0
 * starts payment. It logs an event, shows a progress dialog, gathers the orders, the selected ids
 * and the total price, and passes them to the activity's payment listener with a JsonOption and an
 * error callback. Any other action opens the bookings bottom sheet. It logs an event, merges the
 * cart with the customer's propositions, keeps one proposition per id among the selected bookings
 * and shows the sheet with the seat count.
 */
package app.recycler.adapter;

import app.continuations.JsonOption;

import Eb.B_2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Itinerary;
import app.model.Reservation;
import app.model.SelectedBooking;

import app.binding.PaymentBinding;
import app.session.ServiceLocator;

import tracking.Tracker;
import analytics.EventParam;
import analytics.EventType;
import app.util.KeyHasher;
import app.payment.session.PaymentSession;
import app.velbebex.sheet.BookingsBottomSheet;
import dialogs.DialogUtils;
import app.ui.util2.ComposeUtils;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * View click handler for the velbebex Activity.
 */
public final class VelbeBexClickListener implements View.OnClickListener {

    /**
     * 0 selects payment; every other value selects the bookings sheet.
     */
    public final int action;
    public final VelbeBexActivity activity;

    public VelbeBexClickListener(final VelbeBexActivity velbeBexActivity, final int id) {
        this.action = id;
        this.activity = velbeBexActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: payment(activity);
            break;
            default: order(activity);
            break;
        }
    }

    private static void payment(final VelbeBexActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String string;
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            string = this$0.getString(2131886671);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tracker.logEvent(this$0.analyticsCategory, string, null, null);
        }

        final i.e_2 dialogView = DialogUtils.showProgress(this$0);

        // Orders are re-keyed by each reservation's searchRequest, so reservations sharing one
        // collapse to a single entry, the later in iteration order winning.
        final HashMap map = new HashMap<>();
        for (final Map.Entry<Reservation, ?> entry : this$0.orders.entrySet()) {
            map.put(entry.getKey().searchRequest, entry.getValue());
        }

        // The holder's element stays null when the activity has no customer propositions and holds
        // the selected ids otherwise.
        final Ref.ObjectRef resultHolder =
                new Ref.ObjectRef();
        final Iterable selectedProp = this$0.getCustomerPropositions();
        if (selectedProp != null) {
            resultHolder.element = KeyHasher.selectedIds(this$0.optionSelected);
        }

        // The total of the activity's proposition list is multiplied by 100 before going through
        // Tb.a_2.R; for example 12.5 becomes 1250.0 first.
        final double doubleAmount = ComposeUtils.totalPrice(this$0.getPropositionsList());
        final PaymentSession selectedPaymentMode = this$0.paymentListener;
        // Without a payment listener nothing is submitted.
        if (selectedPaymentMode != null) {
            // The error callback uses the dialog-first constructor, so ErrorDialogLambda runs in
            // mode 1 and dismisses this progress dialog before showing its alert.
            selectedPaymentMode.onPaymentSelected((Tb.a_2.R(doubleAmount * 100)),
                    new JsonOption(
                    map,
                    resultHolder,
                    dialogView,
                    this$0,
                            10),
                    new ErrorDialogLambda(dialogView, this$0));
        }

        return;
    }

    private static void order(final VelbeBexActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Tracker tracker = ServiceLocator.tracker;
        String trackEvent;
        // Which event is logged depends on whether any booking is selected, and logging is skipped
        // when no tracker is registered.
        if (KeyHasher.selectedIds(this$0.optionSelected).isEmpty()) {
            if (tracker != null) {
                trackEvent = this$0.getString(2131886268);
                Intrinsics.checkNotNullExpressionValue(trackEvent, "getString(...)");
                tracker.logEvent(this$0.analyticsCategory, trackEvent, null, null);
            }
        } else {
            if (tracker != null) {
                trackEvent = this$0.getString(2131886317);
                Intrinsics.checkNotNullExpressionValue(trackEvent, "getString(...)");
                tracker.logEvent(this$0.analyticsCategory, trackEvent, null, null);
            }
        }

        final ArrayList selectedItems = KeyHasher.selectedItems(this$0.optionSelected);
        // The selected bookings are reduced to their ids for the membership test below.
        final ArrayList bookingsReserved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (final SelectedBooking reservation : (ArrayList<SelectedBooking>) selectedItems) {
            bookingsReserved.add(Integer.valueOf(reservation.id));
        }
        // This is the activity's own cart list, so the customer propositions appended below stay
        // in shoppingCart after the click.
        final ArrayList tripPropositions = this$0.shoppingCart;
        final Iterable customerPropositions = this$0.getCustomerPropositions();
        if (customerPropositions != null) {
            for (final Itinerary trip : (Iterable<Itinerary>) customerPropositions) {
                // A null cart throws NullPointerException here as soon as a customer proposition
                // exists, and otherwise at the check after the loop.
                Intrinsics.checkNotNull(tripPropositions);
                tripPropositions.add(trip);
            }
        }

        Intrinsics.checkNotNull(tripPropositions);
        // Keep the first proposition of each id
        Set seen$iv = new HashSet();
        ArrayList distinct$iv = new ArrayList();
        Iterator iterator = tripPropositions.iterator();
        while (iterator.hasNext()) {
            Object element$iv = iterator.next();
            // HashSet.add returns false for an id already seen, so the first proposition with each
            // id is kept. Example: cart [A(1), B(2)] plus customer [A2(1), C(3)] gives [A, B, C];
            // with selected ids [1, 3], the filter below leaves [A, C].
            if (seen$iv.add(((Itinerary) element$iv).id)) {
                distinct$iv.add(element$iv);
            }
        }

        // Keep the propositions that belong to a selected booking
        ArrayList tripCollection = new ArrayList();
        Iterator iterator5 = distinct$iv.iterator();
        while (iterator5.hasNext()) {
            Object element2$iv = iterator5.next();
            if (bookingsReserved.contains(((Itinerary) element2$iv).id)) {
                tripCollection.add(element2$iv);
            }
        }

        final VelbeBexActivity velbeBexActivity = this$0;
        final PaymentBinding binding = velbeBexActivity.binding;
        if (binding != null) {
            final ConstraintLayout viewGroup = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "rootView");
            // The seat count comes from the readiness check's search data and is passed to the
            // sheet.
            final int readyForGoogle =
                    ServiceLocator.getReadinessCheck().searchData.getSeatCount();
            final BookingsBottomSheet bottomSheet = new BookingsBottomSheet(velbeBexActivity,
                    viewGroup, tripCollection, selectedItems, readyForGoogle, velbeBexActivity);
            // The display is logged only after the sheet's dialog is shown, with the analytics
            // category under the "From" key.
            bottomSheet.dialog.show();
                final Tracker tracker2 = ServiceLocator.tracker;
                if (tracker2 != null) {
                    final EventType appear = EventType.APPEAR;

                    final EventParam origin = EventParam.FROM;
                    final HashMap fromMap = B_2.z0(new Pair("From", this$0.analyticsCategory));
                    tracker2.logDisplay(bottomSheet.screenName, appear, fromMap);
                }
            return;
        } else {
            // A null binding throws UninitializedPropertyAccessException, and the sheet is not
            // created.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

}
