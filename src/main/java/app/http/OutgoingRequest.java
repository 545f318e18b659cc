package app.http;

import app.net.RequestUrl;

/**
 * An HTTP request about to be sent: its method and URL.
 */
public final class OutgoingRequest {
    public final String method;
    public final RequestUrl url;

    public OutgoingRequest(String method, RequestUrl url) {
        this.method = method;
        this.url = url;
    }
}
