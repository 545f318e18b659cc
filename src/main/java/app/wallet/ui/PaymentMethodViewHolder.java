package app.wallet.ui;

import L1.j0_2;

import Rb.k_2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ScrollScreenBinding;
import app.binding.SpinnerCardBinding;
import app.wallet.listener.PaymentMethodListener;

/**
 * View holder whose item view is the card binding's root layout. It also keeps a second binding
 * inflated separately.
 */
public final class PaymentMethodViewHolder extends j0_2 {
    public final Context context;
    public final SpinnerCardBinding binding;
    public final PaymentMethodListener listener;
    public final ScrollScreenBinding itemBinding;

    public PaymentMethodViewHolder(Context context, SpinnerCardBinding spinnerCardBinding, PaymentMethodListener paymentMethodListener) {
        super((ConstraintLayout) spinnerCardBinding.rootLayout);
        k_2.f(context, "context");
        k_2.f(paymentMethodListener, "listener");
        this.context = context;
        this.binding = spinnerCardBinding;
        this.listener = paymentMethodListener;
        // Inflated with a null parent, so this view is outside the item's hierarchy. Its XML
        // layout parameters take effect only once it is added to a parent.
        this.itemBinding = ScrollScreenBinding.bind(LayoutInflater.from(context).inflate(2131493003, null, false));
    }
}
