/*
 * Holds a limit, a date, a TimeDirection and two RideInfoSource filters in final fields, set once
 * in the constructor and never changed.
 */
package app.model;

import java.util.Date;

import app.api.RideInfoSource;
import app.api.TimeDirection;

public final class TimeRequest {
    public final int limit;
    public final Date requestedDate;
    public final TimeDirection timeRestrictionType;
    public final RideInfoSource startFilter;
    public final RideInfoSource endFilter;

    public TimeRequest(int limit, Date requestedDate, TimeDirection timeRestrictionType, RideInfoSource startFilter, RideInfoSource endFilter) {
        // Only requestedDate and timeRestrictionType go through Rb.k_2.f; limit and both filters
        // are stored as given.
        Rb.k_2.f(requestedDate, "requestedDate");
        Rb.k_2.f(timeRestrictionType, "timeRestrictionType");
        this.limit = limit;
        this.requestedDate = requestedDate;
        this.timeRestrictionType = timeRestrictionType;
        this.startFilter = startFilter;
        this.endFilter = endFilter;
    }
}
