package app.auth;

import android.content.SharedPreferences;

/**
 * Where the session keeps what it stores between runs (the product id, the current territory's
 * parameters).
 */
public final class AuthState {
    public final Object preferences;

    public AuthState(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
