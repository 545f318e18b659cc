package app.model;

import org.json.JSONObject;

/**
 * A requirement booked for a ride's passengers (wheelchair, pet...), as the booking's requirements
 * answer gives it: its JSON, and its settings "meta" (where it is asked: meta.key).
 */
public final class PassengerRequirement {
    public final JSONObject json;
    public final RequirementCategory meta;

    /** A missing "meta" gives the default settings (asked in the search). */
    public PassengerRequirement(JSONObject json) {
        this.json = json;
        JSONObject settings = json.optJSONObject("meta");
        this.meta = settings != null ? new RequirementCategory(settings) : new RequirementCategory();
    }
}
