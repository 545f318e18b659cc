/*
 * Packs a text range into one long so it can be stored and compared as a primitive.
 */
package text;

/**
 * A range of text packed as start (high 32 bits) and end (low 32 bits).
 */
public final class TextRange {
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        // end is masked so a negative end can't sign-extend over the start bits; pack(2, 5) gives
        // 0x0000000200000005.
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int startOf(long packed) {
        return (int) (packed >> 32);
    }

    public static int endOf(long packed) {
        return (int) packed;
    }

    /**
     * A collapsed range has start equal to end, an empty range such as a cursor.
     */
    public static boolean isCollapsed(long packed) {
        return startOf(packed) == endOf(packed);
    }

    public static boolean equalRanges(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
