package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's sortedWith: a sorted copy of the items.
 */
public final class ListSortingKt {
    private ListSortingKt() {
    }

    public static List sortedCopy(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
