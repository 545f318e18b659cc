package app.util;

import java.util.Collections;
import java.util.Map;

/**
 * Map helpers: singletonMap(key, value) is an unmodifiable map of that one entry.
 */
public final class TextPadder {
    private TextPadder() {
    }

    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
