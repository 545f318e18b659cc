/*
 * Holds a map that is never changed in place. putting and removing copy the entries into a new
 * HashMap, apply the one change, and wrap that copy unmodifiably in a new instance, so the
 * receiver keeps its entries. Reads come from AbstractMap over entrySet, so lookups such as get
 * walk the entries.
 */
package immutable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that is never changed: put and remove give a new map.
 */
public final class PersistentMapImpl extends AbstractMap<Object, Object> {
    public static final PersistentMapImpl empty = new PersistentMapImpl(Collections.emptyMap());

    private final Map<Object, Object> entries;

    private PersistentMapImpl(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public PersistentMapImpl putting(Object key, Object value) {
        // Every change copies all entries, so its cost grows with the map's size; putting an
        // existing key only replaces its value in the copy.
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new PersistentMapImpl(Collections.unmodifiableMap(copy));
    }

    public PersistentMapImpl removing(Object key) {
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new PersistentMapImpl(Collections.unmodifiableMap(copy));
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
