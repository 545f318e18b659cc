package q8;

import android.content.Context;
import android.widget.Toast;

/**
 * Message helpers: C(context, text) shows the text for a moment; o(key, json) reads an optional text.
 */
public final class i_2 {
    private i_2() {
    }

    /** The text under key in json, or null when json has no such key (the library's getStringIfDefined). */
    public static String o(String key, org.json.JSONObject json) throws org.json.JSONException {
        return json.has(key) ? json.getString(key) : null;
    }

    public static void C(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
