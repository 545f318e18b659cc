package animlog;

import android.util.Log;

/**
 * The log of the animation loader.
 */
public final class AnimationLogger {
    private static final String TAG = "AnimationLoader";

    /** Marks a step of a load in the debug log. */
    public static void debug() {
        Log.d(TAG, "fetch step");
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
