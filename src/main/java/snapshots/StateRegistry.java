package snapshots;

import java.util.HashMap;
import java.util.Map;

/**
 * The saved states of the items of a lazy layout, by item key: an item that leaves the
 * composition saves its state here and gets it back when it comes again.
 */
public final class StateRegistry {
    private final Map<Object, Map<String, Object>> saved = new HashMap<>();

    public void save(Object key, Map<String, Object> values) {
        saved.put(key, new HashMap<>(values));
    }

    /** The values saved under key (taken out), or null. */
    public Map<String, Object> restore(Object key) {
        return saved.remove(key);
    }
}
