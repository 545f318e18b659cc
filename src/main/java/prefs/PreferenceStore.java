package prefs;

import android.content.SharedPreferences;

/**
 * A store of values kept in preferences (app.translations.TranslationStore is one).
 */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
