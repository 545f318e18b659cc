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

    /** A new mutable list of the array's elements, in order. */
    public static List s0(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
