package http;

import app.ui.compose.ComposeHelpers;

/**
 * GET requests to outside services (the geocoding suggestions): request sends a GET to url over
 * OkHttp (ComposeHelpers.getRequest), waiting at most timeoutMs, and tells the callback. Those
 * services are reached at servicesBaseUrl instead of their own host when it is set (a stand-in on
 * this machine: the "services.url" system property, or a test's own setting).
 */
public final class HttpClient {
    /** Replaces the scheme and host of outside services' URLs; null = their own host. */
    public static String servicesBaseUrl = System.getProperty("services.url");

    private HttpClient() {
    }

    public static void request(String url, long timeoutMs, Dc.j callback) {
        ComposeHelpers.getRequest(url, timeoutMs, callback);
    }

    /** url as it is sent: at servicesBaseUrl (same path and query) when that is set. */
    public static String target(String url) {
        int host = url.indexOf("://");
        int path = host < 0 ? -1 : url.indexOf('/', host + 3);
        return servicesBaseUrl == null || path < 0 ? url : servicesBaseUrl + url.substring(path);
    }
}
