package httpclient;

/**
 * Runs HTTP calls with the builder's settings.
 */
public final class HttpClient {
    public final long timeoutMs;

    public HttpClient(ClientBuilder builder) {
        this.timeoutMs = builder.timeoutMs;
    }
}
