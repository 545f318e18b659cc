/*
 * Holds one cell of the credit shop list. The binding's CardView becomes the root passed to j0_2,
 * and the context, binding and listener are kept. The territory code from AppSession is read once
 * at construction into label, so later changes to it are not picked up.
 */
package app.wallet.shop;

import L1.j0_2;

import Rb.k_2;

import android.content.Context;

import androidx.cardview.widget.CardView;

import app.binding.ItemToggleBinding;

import app.session2.AppSession;

public final class CreditsShopViewHolder extends j0_2 {
    public final Context context;
    public final ItemToggleBinding binding;
    public final CreditsShopListener listener;
    public final String label;

    public CreditsShopViewHolder(Context context, ItemToggleBinding binding, CreditsShopListener listener) {
        super((CardView) binding.cardView);
        k_2.f(context, "context");
        k_2.f(listener, "listener");
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        AppSession appSession = AppSession.INSTANCE;
        this.label = AppSession.getTerritoryCode();
    }
}
