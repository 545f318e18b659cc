package app.translations;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * What is kept of the remote translations: the version stored for each locale hash
 * (preferences), and lastFetch, when they were last fetched (seconds, as text).
 */
public final class TranslationStore extends prefs.PreferenceStore {
    public static final Yb.f_2[] properties = {
            new Yb.f_2(TranslationStore.class, "lastFetch", "getLastFetch()Ljava/lang/String;")
    };

    public final StringPreference lastFetch;

    public TranslationStore(Context context) {
        super(context.getSharedPreferences("translations", Context.MODE_PRIVATE));
        this.lastFetch = new StringPreference(preferences);
    }

    /** A text kept in preferences under the name of the property it backs. */
    public static final class StringPreference {
        private final SharedPreferences preferences;

        public StringPreference(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getValue(KProperty property) {
            return preferences.getString(property.getName(), null);
        }

        public void setValue(KProperty property, String value) {
            preferences.edit().putString(property.getName(), value).apply();
        }
    }
}
