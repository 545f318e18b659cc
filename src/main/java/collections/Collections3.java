package collections;

import java.util.List;

/**
 * Kotlin's List.last() under the name the callers use.
 */
public final class Collections3 {
    private Collections3() {
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object lastItem(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
