package errors;

import android.util.Log;

/**
 * Reports failures to the log.
 */
public class DefaultErrorReporter implements ErrorReporter {
    @Override
    public void reportError(Throwable error) {
        Log.e("ErrorReporter", "Reported error", error);
    }
}
