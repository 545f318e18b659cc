package utils;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's stored preferences (the user storage of ServiceLocator): storage().prefs, and the ids
 * of the marketing events already shown ("shown_marketing_events", a JSON array).
 */
public final class StorageProvider {
    public final SharedPreferences prefs;

    private StorageProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static StorageProvider storage() {
        return new StorageProvider(app.session.ServiceLocator.userStorage);
    }

    /** The ids of the marketing events shown so far; null when none was ever stored. */
    public Set<Integer> shownMarketingEvents() {
        String stored = prefs.getString("shown_marketing_events", null);
        if (stored == null) {
            return null;
        }
        Set<Integer> ids = new HashSet<>();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getInt(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return ids;
    }

    /** Keeps an event's id with the ones shown. */
    public void addShownMarketingEvent(int id) {
        Set<Integer> ids = shownMarketingEvents();
        JSONArray array = new JSONArray(ids != null ? ids : new HashSet<Integer>());
        array.put(id);
        prefs.edit().putString("shown_marketing_events", array.toString()).apply();
    }
}
