package async;

import android.os.Handler;
import android.os.Looper;

/**
 * Where the outcomes of requests are handed on: the main thread.
 */
public class ResponseHandler extends Handler {
    public ResponseHandler() {
        super(Looper.getMainLooper());
    }
}
