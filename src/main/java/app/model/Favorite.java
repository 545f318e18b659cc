package app.model;

import org.json.JSONObject;

/**
 * The customer's two favourite places ("home" and "office" in the API).
 */
public final class Favorite {
    public Coordinates firstLocation;
    public Coordinates secondLocation;

    public Favorite() {
    }

    /** A missing place stays null. */
    public Favorite(JSONObject json) {
        JSONObject home = json.optJSONObject("home");
        JSONObject office = json.optJSONObject("office");
        firstLocation = home != null ? new Coordinates(home) : null;
        secondLocation = office != null ? new Coordinates(office) : null;
    }
}
