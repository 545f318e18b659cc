package app.dialogs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads of JSON values.
 */
public final class DialogUtils {
    /** The value under key, or null when it is absent or JSON null. */
    public static Object readValue(String key, JSONObject json) {
        return json.isNull(key) ? null : json.opt(key);
    }

    /** The strings of the array under key; empty when it is absent; throws when it is not an array. */
    public static ArrayList<String> readList(String key, JSONObject json) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        if (json.isNull(key)) {
            return list;
        }
        JSONArray array = json.getJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
