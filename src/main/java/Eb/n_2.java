package Eb;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection helpers.
 */
public final class n_2 {
    /** The first n elements, in order (take). */
    public static java.util.List e1(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** A new mutable list holding the elements (toMutableList). */
    public static ArrayList i1(java.util.Collection elements) {
        return new ArrayList(elements);
    }

    /**
     * The elements as text joined by separator (joinToString), each through transform when given;
     * prefix and postfix wrap the text. A set bit of defaults takes that argument's default (bit 0
     * separator ", ", 1 prefix "", 2 postfix "", 5 no transform).
     */
    public static String U0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix, (defaults & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** The elements sorted by comparator, as a new list (sortedWith). */
    public static java.util.List d1(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The first element of any iterable; throws NoSuchElementException when there is none. */
    public static Object M0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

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
