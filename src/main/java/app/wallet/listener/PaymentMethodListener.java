package app.wallet.listener;

import app.model.PaymentSource;

/**
 * Told when the user acts on a saved payment method of the wallet: makes it the default one, or
 * removes it.
 */
public interface PaymentMethodListener {
    void onPaymentMethodClick(PaymentSource method);

    void onRemoveClicked(PaymentSource method);
}
