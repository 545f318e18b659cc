/*
 * Pairs a waiting-list card's binding with the listener that ItemClickListener calls for
 * openWaitingList; the view handed to the superclass must be a CardView.
 */
package app.bookings;

import androidx.cardview.widget.CardView;

import app.binding.SpinnerCardBinding;
import recycler.RecyclerViewHolder;

public final class WaitingListViewHolder extends RecyclerViewHolder {
    public final SpinnerCardBinding binding;
    public final BookingActionListener listener;

    public WaitingListViewHolder(SpinnerCardBinding binding, BookingActionListener listener) {
        super((CardView) binding.a());
        this.binding = binding;
        this.listener = listener;
    }
}
