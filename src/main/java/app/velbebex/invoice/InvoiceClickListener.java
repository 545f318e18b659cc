/*
 * Handles two kinds of click for an InvoiceSummary, chosen by the action code given at
 * construction. A non-zero action removes the promo code: it logs an analytics event, clears the
 * code from each proposition and from the activity, resets the promo input field and asks the
 * activity to reapply promo codes. Action 0 shows or hides the bookings details list and flips the
 * summary's detailsExpanded flag.
 */
package app.velbebex.invoice;

import app.binding.PaymentBinding;

import Rb.k_2;

import app.session.ServiceLocator;

import tracking.Tracker;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Booking;

import app.ui.util2.ComposeUtils;

import app.util.KeyHasher;

import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import promo.ReductionHandler;

import app.ui.promo.PromoCodeState;

import java.util.Iterator;

public final class InvoiceClickListener implements View.OnClickListener {
    /**
     * 0 selects the details toggle; any other value, such as the 1 passed by
     * InvoiceSummary.bindPromoCode for its clear icon, selects promo removal.
     */
    public final int action;
    public final InvoiceSummary invoiceSummary;

    public InvoiceClickListener(InvoiceSummary invoiceSummary, int action) {
        super();
        this.action = action;
        this.invoiceSummary = invoiceSummary;
    }

    @Override
    public final void onClick(View view) {
        VelbeBexActivity activity;

        String valueStr;
        Tracker tracker;
        ReductionHandler service;
        PaymentBinding paymentBinding;
        PromoCodeState state;

        InvoiceSummary invoiceSummary = this.invoiceSummary;
        if (this.action != 0) {
            // clears the applied promo code
            k_2.f(invoiceSummary, "this$0");
            // The listener held by the summary must be a VelbeBexActivity, or this cast throws
            // ClassCastException.
            activity = ((VelbeBexActivity) invoiceSummary.listener);
            // Tracking is skipped when ServiceLocator holds no tracker; the rest of the removal
            // still runs.
            if ((tracker = ServiceLocator.tracker) != null) {
                valueStr = activity.getString(R.string.analytics_booking_remove_promocode);
                k_2.e(valueStr, "getString(...)");
                tracker.trackEvent(activity.analyticsCategory, valueStr, null, null);
            }

            // Every element of the propositions list must be a Booking, or the cast throws
            // ClassCastException.
            Iterator iterator = activity.getPropositionsList().iterator();
            while (iterator.hasNext()) {
                Object propositionObj = iterator.next();
                ((Booking) propositionObj).promoCode = null;
            }

            // Without a current promo handler the field reset is skipped, but the codes are still
            // cleared.
            service = activity.currentPromo;
            if (service != null) {
                paymentBinding = service.bindingRef;
                PUIPromoCodeField puiPromoCodeField = (PUIPromoCodeField) paymentBinding.promoField;
                k_2.e(puiPromoCodeField, "componentPromoCode");
                ComposeUtils.showView(puiPromoCodeField);
                state = PromoCodeState.EMPTY;
                ((PUIPromoCodeField) paymentBinding.promoField).setState(state);
            }
            // Runs after each proposition's code was nulled, so applyPromoCodes receives
            // propositions that carry no code, together with the selected options turned into an
            // ArrayList.
            activity.promoCode = null;
            activity.applyPromoCodes(activity.getPropositionsList(), ComposeUtils.toArrayList(KeyHasher.toList(activity.optionSelected)), null);
            return;
        }

        // toggles the bookings details list
        k_2.f(invoiceSummary, "this$0");
        // Example: detailsExpanded starts false, so the first click shows the list with an up
        // arrow and sets the flag true; the next click hides it with a down arrow.
        if (invoiceSummary.detailsExpanded) {
            RecyclerView recyclerView = (RecyclerView) invoiceSummary.binding.iconTwo;
            k_2.e(recyclerView, "recyclerBookingsDetails");
            ComposeUtils.goneView(recyclerView);
            ((AppCompatTextView) invoiceSummary.binding.bodyView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
        } else {
            RecyclerView recyclerView = (RecyclerView) invoiceSummary.binding.iconTwo;
            k_2.e(recyclerView, "recyclerBookingsDetails");
            ComposeUtils.showView(recyclerView);
            ((AppCompatTextView) invoiceSummary.binding.bodyView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0);
        }

        // The flag flips after the views change, so it always records the state just shown.
        boolean bool = invoiceSummary.detailsExpanded;
        invoiceSummary.detailsExpanded = bool ^ true;
        return;
    }
}
