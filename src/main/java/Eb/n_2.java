package Eb;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection helpers.
 */
public final class n_2 {
    /** The first element; throws NoSuchElementException when the list is empty. */
    public static Object N0(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The last element; throws NoSuchElementException when the list is empty. */
    public static Object V0(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** The elements in reverse order, as a new list. */
    public static java.util.List b1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }

    /** A new list of first's elements followed by second's. */
    public static ArrayList Z0(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
