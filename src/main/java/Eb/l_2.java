package Eb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class l_2 {
    /** The array seen as a fixed-size list (Kotlin's asList). */
    public static List W(Object[] array) {
        return Arrays.asList(array);
    }

    /** The elements' texts joined with ", " (Kotlin's Array.joinToString()). */
    public static String p0(Object[] array) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                joined.append(", ");
            }
            joined.append(array[i]);
        }
        return joined.toString();
    }

    /** The array's non-null elements, in order (filterNotNull). */
    public static List j0(Object[] array) {
        List list = new ArrayList();
        for (Object element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** A new mutable list of the array's elements, in order. */
    public static List s0(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
