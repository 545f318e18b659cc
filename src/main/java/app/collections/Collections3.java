package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers: first and last throw on an empty list, itemAt answers null out of range.
 */
public final class Collections3 {
    private Collections3() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object itemAt(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
