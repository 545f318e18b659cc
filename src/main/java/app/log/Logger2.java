/*
 * One shared instance formats messages and writes them to the Android log under the AppAuth tag;
 * warn instead hands its arguments to AppAuth's own logger.
 */
package app.log;

import android.util.Log;

/**
 * The sign-in log (AppAuth's): warn(format, args); getInstance().log(priority, error, format, args)
 * writes at an android.util.Log priority.
 */
public final class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public static void warn(String format, Object... args) {
        net.openid.appauth.internal.Logger.warn(format, args);
    }

    public void log(int priority, Throwable error, String format, Object[] args) {
        // With no arguments the format is used unchanged, so a bare percent sign in it cannot make
        // String.format throw.
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        if (error != null) {
            message = message + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, "AppAuth", message);
    }
}
