package app.paymentmodes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

/**
 * A payment-mode row of the ride payment screen; a tap selects the mode on activity.
 */
public final class ModeHolderB extends RecyclerView.ViewHolder {
    public final VelbeBexActivity activity;

    public ModeHolderB(View itemView, VelbeBexActivity activity) {
        super(itemView);
        this.activity = activity;
    }
}
