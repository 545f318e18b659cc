/*
 * Routes a row tap to a listener chosen by variant: 0 opens a waiting list, and any other value
 * reports a payment method click.
 */
package app.bookings;

import android.view.View;

import model.ApiModel;
import L1.j0_2;
import app.model.PaymentSource;
import app.model.WaitingListEntry;
import recycler.RecyclerViewHolder;
import app.wallet.ui.PaymentMethodViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int variant;
    public final j0_2 holder;
    public final ApiModel item;

    /**
     * Holder and item types must match the variant: variant 0 needs a WaitingListViewHolder and a
     * WaitingListEntry, any other a PaymentMethodViewHolder and a PaymentSource, or onClick throws
     * ClassCastException.
     */
    public ItemClickListener(j0_2 holder, ApiModel item, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                WaitingListViewHolder waitingListViewHolder = (WaitingListViewHolder) this.holder;
                WaitingListEntry waitingList = (WaitingListEntry) this.item;
                waitingListViewHolder.listener.openWaitingList(waitingList);
                return;
            }
            default: {
                PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) this.holder;
                PaymentSource paymentMethod = (PaymentSource) this.item;
                paymentMethodViewHolder.listener.onPaymentMethodClick(paymentMethod);
                return;
            }
        }
    }
}
