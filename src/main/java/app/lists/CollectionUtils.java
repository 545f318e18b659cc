package app.lists;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collection helpers: toSet keeps the elements once each, in their first order.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    /** The first element (Kotlin first()): an empty list throws NoSuchElementException. */
    public static Object firstItem(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
