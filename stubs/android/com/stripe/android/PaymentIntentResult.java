// Stand-in for the Stripe Android SDK's payment intent result (the SDK is not served here).
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult extends StripeIntentResult<PaymentIntent> {
    public PaymentIntentResult(PaymentIntent intent) {
        super(intent);
    }
}
