package state;

import app.api.ApiClientHolder;
import app.api.CustomerRepository;
import app.session.ServiceLocator;

/**
 * The app's shared state, as ServiceLocator holds it: the customer's passengers (getSnapshot) and
 * the sign-in (getAuthService).
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private AppState() {
    }

    public static CustomerRepository getSnapshot() {
        return ServiceLocator.getSnapshot();
    }

    public static ApiClientHolder getAuthService() {
        return ServiceLocator.getAuthService();
    }
}
