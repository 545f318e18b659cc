package app.util;

import java.util.Map;
import java.util.Set;

/**
 * OAuth request helpers: checkAdditionalParams gives the extra parameters back after checking that
 * none takes the name of a parameter the request sets itself (builtIn).
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map<String, String> checkAdditionalParams(Map<String, String> params, Set<String> builtIn) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("additional parameter keys and values cannot be null");
            }
            if (builtIn.contains(entry.getKey())) {
                throw new IllegalArgumentException("Parameter " + entry.getKey() + " is directly supported via the authorization request builder, use the builder method instead");
            }
        }
        return params;
    }
}
