package timespan;

/**
 * The time between two points, in whole minutes (amount; negative when the end is before the start).
 */
public final class TimeSpan {
    public final long amount;

    private TimeSpan(long minutes) {
        this.amount = minutes;
    }

    public static TimeSpan between(TimePoint start, TimePoint end) {
        return new TimeSpan((end.millis - start.millis) / 60000L);
    }
}
