package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics of a node (what accessibility services read): values by key.
 */
public class SemanticsScope {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
