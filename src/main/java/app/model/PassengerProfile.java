package app.model;

import org.json.JSONObject;

/**
 * A discount profile a passenger can travel under (student, senior...): its id, code, name,
 * discount in percent, and whether it can be chosen now.
 */
public final class PassengerProfile {
    public int id = -1;
    public String code = "";
    public String name = "";
    public double discountPercentage;
    public boolean active = true;

    public PassengerProfile() {
    }

    /** Reads "id", "code" (else the name), "name", "discount_percentage" and "active". */
    public PassengerProfile(JSONObject json) {
        id = json.optInt("id", id);
        name = json.optString("name", name);
        code = json.optString("code", name);
        discountPercentage = json.optDouble("discount_percentage", 0.0);
        active = json.optBoolean("active", true);
    }
}
