package v;

/**
 * A small map kept in arrays (androidx SimpleArrayMap): d the index of a key, i the value at an
 * index, g removes the entry at an index.
 */
public class i_2 extends androidx.collection.SimpleArrayMap<Object, Object> {
    public int d(Object key) {
        return indexOfKey(key);
    }

    public Object i(int index) {
        return valueAt(index);
    }

    public Object g(int index) {
        return removeAt(index);
    }
}
