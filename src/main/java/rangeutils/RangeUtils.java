package rangeutils;

import ranges.IndexRange;

/**
 * Range helpers.
 */
public final class RangeUtils {
    /** The ints from start up to end, end left out (Kotlin's until). */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
