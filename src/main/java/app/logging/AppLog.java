/*
 * Writes info-level messages to the Android log under the App tag.
 */
package app.logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void info(String message) {
        Log.i("App", message);
    }
}
