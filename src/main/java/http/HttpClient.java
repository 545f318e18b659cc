package http;

import app.ui.compose.ComposeHelpers;

/**
 * GET requests to outside services (the geocoding suggestions): request sends a GET to url over
 * OkHttp (ComposeHelpers.getRequest), waiting at most timeoutMs, and tells the callback.
 */
public final class HttpClient {
    private HttpClient() {
    }

    public static void request(String url, long timeoutMs, Dc.j callback) {
        ComposeHelpers.getRequest(url, timeoutMs, callback);
    }
}
