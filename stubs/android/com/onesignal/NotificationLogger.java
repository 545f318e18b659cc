// Stand-in for the push SDK's logger (the SDK is not served here).
package com.onesignal;

import android.util.Log;

/**
 * Writes the SDK's request failures to the log.
 */
public final class NotificationLogger {
    public static void logRequestFailure(String message, int statusCode, Throwable throwable, String response) {
        Log.w("OneSignal", message + " (status " + statusCode + "): " + response, throwable);
    }
}
