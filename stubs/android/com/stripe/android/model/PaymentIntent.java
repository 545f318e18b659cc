// Stand-in for the Stripe Android SDK's PaymentIntent (the SDK is not served here).
package com.stripe.android.model;

public class PaymentIntent {
    public final String id;
    public final String clientSecret;
    public final String status;

    public PaymentIntent(String id, String clientSecret, String status) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.status = status;
    }
}
