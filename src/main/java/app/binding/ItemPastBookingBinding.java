package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A row of the past bookings, built in code: in a card, the clickable itemLayout holding the
 * booking summary (container), the marks given (content) and the rate/details button.
 */
public final class ItemPastBookingBinding implements ViewBinding {
    /** The block of the marks given to the ride. */
    public static final class Content {
        public final LinearLayout root;

        Content(LinearLayout root) {
            this.root = root;
        }
    }

    public final CardView root;
    public final LinearLayout itemLayout;
    public final LinearLayout container;
    public final Content content;
    public final Button btnRatingShow;

    private ItemPastBookingBinding(CardView root) {
        this.root = root;
        itemLayout = BookingRows.column(root.getContext());
        container = BookingRows.column(root.getContext());
        content = new Content(BookingRows.column(root.getContext()));
        btnRatingShow = new Button(root.getContext());
        itemLayout.addView(container);
        itemLayout.addView(content.root);
        itemLayout.addView(btnRatingShow);
        root.addView(itemLayout);
    }

    public static ItemPastBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemPastBookingBinding binding = new ItemPastBookingBinding(BookingRows.card(inflater.getContext()));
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
