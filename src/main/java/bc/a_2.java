package bc;

/**
 * Durations, held as a count of milliseconds: d gives that count; t is the zero duration.
 */
public final class a_2 {
    public static final int t = 0;

    private a_2() {
    }

    /** The duration in whole milliseconds. */
    public static long d(long duration) {
        return duration;
    }
}
