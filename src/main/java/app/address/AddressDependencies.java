package app.address;

import app.analytics.Analytics;
import app.request.ApiRequest;

import java.util.Map;

/**
 * What the address screen's analytics use: executor makes the event of a request with its
 * parameters, analytics sends it.
 */
public final class AddressDependencies {
    public final Analytics analytics;
    public final Executor executor;

    public AddressDependencies(Analytics analytics, Executor executor) {
        this.analytics = analytics;
        this.executor = executor;
    }

    /** Makes the analytics event of a request. */
    public interface Executor {
        Object execute(ApiRequest request, Map params);
    }
}
