package support;

import android.util.Log;

/** Log lines of the SDK parts. */
public final class Logger2 {
    private Logger2() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
