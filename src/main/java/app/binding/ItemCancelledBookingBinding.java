/*
 * Assembles a cancelled-booking row entirely in code. The card from BookingRows holds one vertical
 * column, itemLayout, which stacks the summary container, the driver-cancellation tag and the
 * button in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A row of the cancelled bookings, built in code: in a card, the clickable itemLayout holding the
 * booking summary (container), the "cancelled by the driver" tag and the explain/rate button.
 */
public final class ItemCancelledBookingBinding implements ViewBinding {
    public final CardView root;
    public final LinearLayout itemLayout;
    public final LinearLayout container;
    public final TextView tagCancelledByDriver;
    public final Button btnExplainShow;

    private ItemCancelledBookingBinding(CardView root) {
        this.root = root;
        itemLayout = BookingRows.column(root.getContext());
        container = BookingRows.column(root.getContext());
        tagCancelledByDriver = new TextView(root.getContext());
        btnExplainShow = new Button(root.getContext());
        // These addView calls set the on-screen order, top to bottom. container is created empty
        // here for the caller to fill.
        itemLayout.addView(container);
        itemLayout.addView(tagCancelledByDriver);
        itemLayout.addView(btnExplainShow);
        root.addView(itemLayout);
    }

    public static ItemCancelledBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemCancelledBookingBinding binding = new ItemCancelledBookingBinding(BookingRows.card(inflater.getContext()));
        // When not attached, the card keeps the RecyclerView layout params from BookingRows.card
        // for whoever adds it later.
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
