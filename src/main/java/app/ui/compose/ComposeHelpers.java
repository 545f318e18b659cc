package app.ui.compose;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers of the request and form code (others add theirs): getFirstString reads a field's first
 * server error, getRequest sends a GET.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The first message the server gives for key in an error body ({"password": ["Too short"]}
     * or {"password": "Too short"}); null when it gives none.
     */
    public static String getFirstString(String key, JSONObject json) {
        Object value = json.opt(key);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            return array.length() > 0 && !array.isNull(0) ? array.optString(0) : null;
        }
        return value instanceof String ? (String) value : null;
    }

    /** One long of two ints: high in the upper 32 bits, low in the lower 32. */
    public static long packInts(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }

    /**
     * Sends a GET to an outside service's url (at http.HttpClient.servicesBaseUrl when set) over
     * OkHttp, waiting at most timeoutMs, and tells callback (Hc.i_2.e).
     */
    public static void getRequest(String url, long timeoutMs, Dc.j callback) {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(http.HttpClient.target(url)).get().build();
        new Hc.i_2(client, request, false).e(callback);
    }

    /** The locale of a translations bundle as text (its language tag, e.g. "fr-FR"). */
    public static String toDisplayString(app.locale.LocaleBundle bundle) {
        return bundle.locale.toLanguageTag();
    }
}
