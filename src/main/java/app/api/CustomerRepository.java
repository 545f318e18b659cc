package app.api;

import app.api.parse.BackendApi;

import java.lang.ref.WeakReference;

/**
 * The customer's passenger data (ServiceLocator.getSnapshot()).
 */
public final class CustomerRepository {
    public final WeakReference apiRef;

    public CustomerRepository(BackendApi api) {
        this.apiRef = new WeakReference(api);
    }
}
