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
}
