package app.collections;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The last element, or null for an empty list. */
    public static Object lastItem(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
