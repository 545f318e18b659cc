package collections;

import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's in-place list sort (CollectionsKt.sortWith) under the names the callers use.
 */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** Sorts the list in place by the comparator (stable). */
    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    public static void sortInPlace(List list, Comparator comparator) {
        sortWith(list, comparator);
    }
}
