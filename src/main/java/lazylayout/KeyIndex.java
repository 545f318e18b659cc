package lazylayout;

import java.util.List;

/**
 * The keys of a lazy layout's items in order: size(), keyAt(index).
 */
public class KeyIndex {
    private final List<Object> keys;

    public KeyIndex(List<Object> keys) {
        this.keys = keys;
    }

    public int size() {
        return keys.size();
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }
}
