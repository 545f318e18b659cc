// Stand-in for the Stripe Android SDK's PaymentConfiguration (the SDK is not served here).
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

/** The publishable key and connected account the payment client uses, kept in preferences. */
public class PaymentConfiguration {
    private static PaymentConfiguration instance;

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static void init(Context context, String publishableKey, String stripeAccountId) {
        instance = new PaymentConfiguration(publishableKey, stripeAccountId);
        preferences(context).edit().putString("key_publishable_key", publishableKey)
                .putString("key_account_id", stripeAccountId).apply();
    }

    public static PaymentConfiguration getInstance() {
        return instance;
    }

    public static void setInstance(PaymentConfiguration configuration) {
        instance = configuration;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
    }
}
