package api;

import app.api.parse.BackendApi;

import java.lang.ref.WeakReference;

/**
 * The service that polls the backend for the current ride (built by ServiceProvider case 5).
 */
public final class PollingService {
    public final WeakReference apiRef;

    public PollingService(BackendApi api) {
        this.apiRef = new WeakReference(api);
    }
}
