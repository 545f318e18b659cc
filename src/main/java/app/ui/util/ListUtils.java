package app.ui.util;

import java.util.Collections;
import java.util.List;

/**
 * List helpers (Kotlin's listOf(x) and last()).
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the one element, which cannot be changed. */
    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The last element; throws NoSuchElementException on an empty list. */
    public static Object lastItem(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
