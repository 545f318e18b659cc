package D0;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of the most recently used entries (16 at most): a(key) reads, b(key, value) writes,
 * c(key) removes.
 */
public class b_2 {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > 16;
        }
    };

    public Object a(Object key) {
        return entries.get(key);
    }

    public Object b(Object key, Object value) {
        return entries.put(key, value);
    }

    public Object c(Object key) {
        return entries.remove(key);
    }
}
