package prefs;

import android.content.SharedPreferences;

import app.session.ServiceLocator;

/**
 * The app's own stored settings (ServiceLocator.userStorage), for readers that reach them through
 * instance().preferences.
 */
public final class SharedPrefsProvider {
    public final SharedPreferences preferences;

    private SharedPrefsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPrefsProvider instance() {
        return new SharedPrefsProvider(ServiceLocator.userStorage);
    }

    /** Keeps whether the customer chose to skip the phone number check ("phone_check_skipped"). */
    public void setPhoneCheckSkipped(boolean skipped) {
        preferences.edit().putBoolean("phone_check_skipped", skipped).apply();
    }
}
