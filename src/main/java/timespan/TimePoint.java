package timespan;

import java.util.Date;

/**
 * A point in time (now by default).
 */
public final class TimePoint {
    public final long millis;

    public TimePoint() {
        this(new Date());
    }

    public TimePoint(Date date) {
        this.millis = date.getTime();
    }
}
