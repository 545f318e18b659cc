package util;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the search form: a view's analytics label and optional JSON values.
 */
public final class Extensions {
    private Extensions() {
    }

    /** The label a click on view is tracked under: its tag, or "" without one. */
    public static String getAnalyticsLabel(View view) {
        Object tag = view.getTag();
        return tag != null ? tag.toString() : "";
    }

    /** Puts value under key, unless it is null (the key is then left out). */
    public static void putOptional(JSONObject object, String key, Object value) throws JSONException {
        if (value != null) {
            object.put(key, value);
        }
    }
}
