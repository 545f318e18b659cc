package httpclient;

import java.util.concurrent.TimeUnit;

/**
 * Settings of an HttpClient: how long a call may take (30 s unless set).
 */
public final class ClientBuilder {
    public long timeoutMs = 30000L;

    public ClientBuilder timeout(long duration, TimeUnit unit) {
        timeoutMs = unit.toMillis(duration);
        return this;
    }
}
