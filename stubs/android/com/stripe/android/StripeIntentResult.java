// Stand-in for the Stripe Android SDK's intent result (the SDK is not served here).
package com.stripe.android;

/** The outcome of confirming a payment or setup intent. */
public abstract class StripeIntentResult<T> {
    public final T intent;

    protected StripeIntentResult(T intent) {
        this.intent = intent;
    }
}
