// Stand-in for the Stripe Android SDK's ConfirmPaymentIntentParams (the SDK is not served here).
package com.stripe.android.model;

/** What confirms a payment intent: its client secret and, for a new method, the method's details. */
public class ConfirmPaymentIntentParams {
    public final String clientSecret;
    public final PaymentMethodCreateParams paymentMethodCreateParams;

    public ConfirmPaymentIntentParams(String clientSecret, PaymentMethodCreateParams paymentMethodCreateParams) {
        this.clientSecret = clientSecret;
        this.paymentMethodCreateParams = paymentMethodCreateParams;
    }

    public static ConfirmPaymentIntentParams create(String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret, null);
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(
            PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret, params);
    }
}
