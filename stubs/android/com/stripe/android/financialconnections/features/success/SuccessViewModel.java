// Stand-in for the payment SDK's bank-link success screen model (the SDK is not served here).
package com.stripe.android.financialconnections.features.success;

import android.util.Log;

/**
 * Model of the success screen; h logs its errors.
 */
public final class SuccessViewModel {
    public final Logger h = new Logger();

    /** Writes an error and its cause to the log. */
    public static final class Logger {
        public void b(String message, Throwable error) {
            Log.e("SuccessViewModel", message, error);
        }
    }
}
