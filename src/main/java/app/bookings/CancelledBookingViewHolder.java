/*
 * Holds a cancelled-booking row's binding and the listener its click handlers call; the binding's
 * root must be a CardView or the constructor's cast throws.
 */
package app.bookings;

import androidx.cardview.widget.CardView;

import app.binding.ItemCancelledBookingBinding;
import recycler.RecyclerViewHolder;

public final class CancelledBookingViewHolder extends RecyclerViewHolder {
    public final ItemCancelledBookingBinding binding;
    public final BookingActionListener listener;

    public CancelledBookingViewHolder(ItemCancelledBookingBinding binding, BookingActionListener listener) {
        super((CardView) binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
