/*
 * One duration unit, MINUTES, paired with TimeUnit.MINUTES in unit.
 */
package bc;

import java.util.concurrent.TimeUnit;

/**
 * A unit of durations.
 */
public enum c_2 {
    MINUTES(TimeUnit.MINUTES);

    public final TimeUnit unit;

    c_2(TimeUnit unit) {
        this.unit = unit;
    }
}
