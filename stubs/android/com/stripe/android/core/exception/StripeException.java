// Stand-in for the Stripe Android SDK's StripeException (the SDK is not served here).
package com.stripe.android.core.exception;

public class StripeException extends Exception {
    public StripeException(String message) {
        super(message);
    }
}
