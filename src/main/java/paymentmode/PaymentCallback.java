package paymentmode;

import com.stripe.android.googlepaylauncher.GooglePayLauncher;

/**
 * The Google Pay answers of a payment screen: whether Google Pay can pay on this device, and the
 * outcome of a Google Pay payment.
 */
public interface PaymentCallback {
    void onGooglePayReady(boolean isReady);

    void onGooglePayResult(GooglePayLauncher.Result result);
}
