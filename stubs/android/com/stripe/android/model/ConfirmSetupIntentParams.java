// Stand-in for the Stripe Android SDK's ConfirmSetupIntentParams (the SDK is not served here).
package com.stripe.android.model;

/** What confirms a setup intent: its client secret and the details of the method to save. */
public class ConfirmSetupIntentParams {
    public final String clientSecret;
    public final PaymentMethodCreateParams paymentMethodCreateParams;

    public ConfirmSetupIntentParams(String clientSecret, PaymentMethodCreateParams paymentMethodCreateParams) {
        this.clientSecret = clientSecret;
        this.paymentMethodCreateParams = paymentMethodCreateParams;
    }

    public static ConfirmSetupIntentParams create(PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmSetupIntentParams(clientSecret, params);
    }
}
