package app.paymentmodes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity;

/**
 * A payment-mode row of the credits purchase screen; a tap selects the mode on activity.
 */
public final class ModeHolder extends RecyclerView.ViewHolder {
    public final CreditsShopPayActivity activity;

    public ModeHolder(View itemView, CreditsShopPayActivity activity) {
        super(itemView);
        this.activity = activity;
    }
}
