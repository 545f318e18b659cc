package Ld;

import java.util.Date;

/**
 * A date-time, in milliseconds since the epoch (millis); the no-argument one is now.
 */
public final class b_2 {
    public final long millis;

    public b_2() {
        this(System.currentTimeMillis());
    }

    public b_2(Date date) {
        this(date.getTime());
    }

    public b_2(long millis) {
        this.millis = millis;
    }
}
