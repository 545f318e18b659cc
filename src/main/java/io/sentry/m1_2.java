package io.sentry;

import java.util.Date;

/**
 * A reported session: w its state, c(...) updates it with an event, b(date) ends it.
 */
public class m1_2 {
    public l1_2 w = l1_2.Ok;
    public int errorCount;
    public String userAgent;
    public String abnormalMechanism;
    public Date ended;

    /**
     * Takes the state of an event (null keeps the state), its user agent, whether it counts as an
     * error, and the abnormal mechanism; true when the session changed.
     */
    public boolean c(l1_2 status, String userAgent, boolean addError, String mechanism) {
        boolean changed = false;
        if (status != null && status != w) {
            w = status;
            changed = true;
        }
        if (userAgent != null && !userAgent.equals(this.userAgent)) {
            this.userAgent = userAgent;
            changed = true;
        }
        if (addError) {
            errorCount++;
            changed = true;
        }
        if (mechanism != null) {
            abnormalMechanism = mechanism;
            changed = true;
        }
        return changed;
    }

    /** Ends the session at date (an Ok session becomes Exited). */
    public void b(Date date) {
        ended = date;
        if (w == l1_2.Ok) {
            w = l1_2.Exited;
        }
    }
}
