package m2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads of JSON values.
 */
public final class DialogUtils {
    /** The strings of the array under key; empty when it is absent; throws when it is not an array. */
    public static ArrayList<String> parseStringList(String key, JSONObject json) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = json.isNull(key) ? new JSONArray() : json.getJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
