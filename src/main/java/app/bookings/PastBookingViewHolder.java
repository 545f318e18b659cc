package app.bookings;

import androidx.cardview.widget.CardView;

import app.binding.ItemPastBookingBinding;
import recycler.RecyclerViewHolder;

/**
 * Row holder for a past booking. The vehicle-rating (expandRequired) and driver-rating (showRating) flags start as false.
 */
public final class PastBookingViewHolder extends RecyclerViewHolder {
    public boolean expandRequired;
    public boolean showRating;
    public final ItemPastBookingBinding binding;
    public final BookingActionListener listener;

    public PastBookingViewHolder(ItemPastBookingBinding binding, BookingActionListener listener) {
        // The binding's root must be a CardView, or this cast throws ClassCastException.
        super((CardView) binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
