package model;

import org.json.JSONObject;

/**
 * A passenger category (BABY, CHILD, TEEN, ADULT, PASSENGER) with its age range.
 */
public final class PassengerType {
    public final int id;
    public final String code;
    public final int minAge;
    public final int maxAge;

    public PassengerType(int id, String code, int minAge, int maxAge) {
        this.id = id;
        this.code = code;
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    /** "id", "code", "min_age" (0 when absent) and "max_age" (120 when absent). */
    public static PassengerType fromJson(JSONObject json) {
        return new PassengerType(json.optInt("id", -1), json.optString("code", "PASSENGER"), json.optInt("min_age", 0),
                json.optInt("max_age", 120));
    }

    public String code() {
        return code;
    }
}
