package app.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lenient reads of JSON values.
 */
public final class DialogUtils {
    /** The value under key, or null when it is absent or JSON null. */
    public static Object opt(String key, JSONObject json) {
        return json.isNull(key) ? null : json.opt(key);
    }

    /** The strings of the array under key; empty when it is absent or not an array. */
    public static ArrayList<String> optStringList(String key, JSONObject json) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
