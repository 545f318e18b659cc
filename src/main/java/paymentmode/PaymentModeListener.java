package paymentmode;

import app.payment.session.PaymentSession;

/**
 * Told when the user picks a payment mode in a payment-mode list (wallet.PaymentHolder).
 */
public interface PaymentModeListener {
    void onPaymentModeSelected(PaymentSession mode);
}
