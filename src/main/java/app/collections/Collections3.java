package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers: first and last throw on an empty list, itemAt answers null out of range.
 */
public final class Collections3 {
    private Collections3() {
    }

    /** Kotlin joinToString(separator, prefix, postfix, transform); null prefix/postfix are empty. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix,
                                      kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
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
