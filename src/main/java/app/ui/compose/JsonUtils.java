package app.ui.compose;

import org.json.JSONObject;

import java.util.Map;

/**
 * Small helpers over JSON and comparisons.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The string under key, or null when it is absent, JSON null, empty or "null". */
    public static String optString(String key, JSONObject json) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }

    /** Compares two values, nulls first (Kotlin's compareValues). */
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** The map as a JSON object; nested maps and lists become objects and arrays. */
    public static JSONObject toJson(Map map) {
        return (JSONObject) JSONObject.wrap(map);
    }
}
