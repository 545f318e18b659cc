package booking;

import L1.j0_2;

import android.content.Context;

import app.binding.ScrollScreenBinding;

/**
 * A booking row of the payment summary (MultiViewAdapter kind 1): date title, ride block,
 * separator and prices; the binding root is the item view.
 */
public final class BookingViewHolder extends j0_2 {
    public final ScrollScreenBinding binding;
    public final Context context;

    public BookingViewHolder(ScrollScreenBinding binding, Context context) {
        super(binding.rootLayout);
        this.binding = binding;
        this.context = context;
    }
}
