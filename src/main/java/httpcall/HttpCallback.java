package httpcall;

import java.io.IOException;

/**
 * Told how an HttpCall ended, on the main thread: the answer's status and body, or the failure to
 * reach the server.
 */
public interface HttpCallback {
    void onFailure(HttpCall call, IOException error);

    void onResponse(HttpCall call, int status, String body);
}
