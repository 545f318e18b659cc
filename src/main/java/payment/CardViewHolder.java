package payment;

import L1.j0_2;

import android.content.Context;

import app.binding.ScrollScreenBinding;

/**
 * A saved payment method row (MultiViewAdapter's default kind); the binding root is the item view.
 */
public final class CardViewHolder extends j0_2 {
    public final ScrollScreenBinding binding;
    public final Context context;

    public CardViewHolder(ScrollScreenBinding binding, Context context) {
        super(binding.rootLayout);
        this.binding = binding;
        this.context = context;
    }
}
