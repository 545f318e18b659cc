package app.bookings;

import androidx.cardview.widget.CardView;

import app.binding.ButtonRowBinding;
import recycler.RecyclerViewHolder;

/**
 * Row holder for a past booking. The expanded and selected flags start as false.
 */
public final class PastBookingViewHolder extends RecyclerViewHolder {
    public boolean expanded;
    public boolean selected;
    public final ButtonRowBinding binding;
    public final BookingActionListener listener;

    public PastBookingViewHolder(ButtonRowBinding binding, BookingActionListener listener) {
        // The binding's root must be a CardView, or this cast throws ClassCastException.
        super((CardView) binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
