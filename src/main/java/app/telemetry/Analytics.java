package app.telemetry;

import android.util.Log;

import java.util.Map;

/**
 * Sends the payment client's analytics events. The payment provider's analytics service cannot be
 * reached from this build, so each event is written to the log instead.
 */
public final class Analytics {
    public void log(Map<String, Object> event) {
        Log.d("PaymentAnalytics", String.valueOf(event));
    }
}
