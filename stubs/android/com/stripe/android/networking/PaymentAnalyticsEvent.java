// Stand-in for the Stripe Android SDK's PaymentAnalyticsEvent (the SDK is not served here): the analytics events the app names.
package com.stripe.android.networking;

/** An analytics event of the payment client, known by its event name. */
public enum PaymentAnalyticsEvent {
    GooglePayLauncherInit("googlepaylauncher_init");

    public final String code;

    PaymentAnalyticsEvent(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "stripe_android." + code;
    }
}
