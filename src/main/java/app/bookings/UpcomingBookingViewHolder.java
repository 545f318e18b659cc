/*
 * Pairs an upcoming-booking card's binding with the listener that receives its taps; the view
 * handed to the superclass is cast to CardView, so any other type throws.
 */
package app.bookings;

import androidx.cardview.widget.CardView;

import app.binding.SpinnerCardBinding;
import recycler.RecyclerViewHolder;

public final class UpcomingBookingViewHolder extends RecyclerViewHolder {
    public final SpinnerCardBinding binding;
    public final BookingActionListener listener;

    public UpcomingBookingViewHolder(SpinnerCardBinding binding, BookingActionListener listener) {
        super((CardView) binding.a());
        this.binding = binding;
        this.listener = listener;
    }
}
