package runtime;

import app.auth.AuthState;

/**
 * The informative popups of the app: storage keeps the answers given to them ("do not show
 * again").
 */
public final class PopupManager {
    public final AuthState storage;

    public PopupManager(AuthState storage) {
        this.storage = storage;
    }
}
