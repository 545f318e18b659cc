package app.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Map builders: mapOf(key, value) is a map of that one entry.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        Map<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
