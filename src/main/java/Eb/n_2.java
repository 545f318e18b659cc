package Eb;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection helpers.
 */
public final class n_2 {
    /** A new list of first's elements followed by second's. */
    public static ArrayList Z0(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
