package D0;

import java.util.HashMap;

/**
 * A cache whose entries are kept for good: a(key) reads, b(key, value) writes.
 */
public class c_2 {
    private final HashMap<Object, Object> entries = new HashMap<>();

    public Object a(Object key) {
        return entries.get(key);
    }

    public Object b(Object key, Object value) {
        return entries.put(key, value);
    }
}
