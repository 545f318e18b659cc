package app.payment.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The payment client's stored settings ("key_publishable_key", "key_account_id"), kept so that
 * the Google Pay client can be set up outside the payment screen.
 */
public final class ConfigStore {
    public final SharedPreferences prefs;

    public ConfigStore(Context context) {
        // The store the payment handler writes the key to (StripePaymentHandler.initialize).
        this.prefs = com.stripe.android.PaymentConfiguration.preferences(context.getApplicationContext());
    }
}
