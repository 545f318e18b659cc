package prefs;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stores a string map in preferences as one JSON object, and reads it back.
 */
public final class ApiRequest {
    private ApiRequest() {
    }

    public static void putMap(SharedPreferences.Editor editor, String key, Map map) {
        editor.putString(key, new JSONObject(map).toString()).apply();
    }

    /** The map stored under key, or an empty map when none is stored. */
    public static HashMap getMap(SharedPreferences preferences, String key) {
        HashMap<String, String> map = new HashMap<>();
        String stored = preferences.getString(key, null);
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    map.put(name, json.getString(name));
                }
            } catch (JSONException e) {
                map.clear();
            }
        }
        return map;
    }
}
