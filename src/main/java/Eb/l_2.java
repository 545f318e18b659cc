package Eb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class l_2 {
    /** A new mutable list of the array's elements, in order. */
    public static List s0(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
