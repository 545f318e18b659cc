package app.collections;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    /** The last element, or null for an empty list. */
    public static Object lastItem(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
