package app.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** A modifiable map holding the one entry. */
    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        Map<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
