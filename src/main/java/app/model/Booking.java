package app.model;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ride offered or booked: its id, pickup and dropoff times (ISO 8601 text), walking times (in
 * seconds) and pickup and dropoff places.
 */
public final class Booking {
    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public String pickupTime = "";
    public String dropoffTime = "";
    public int pickupWalkingTime = -1;
    public int dropoffWalkingTime = -1;
    public Place pickupLocation = new Place();
    public Place dropoffLocation = new Place();

    public Booking() {
    }

    /** A value of the wrong kind keeps its default and goes to errors under its key. */
    public Booking(JSONObject json) {
        this.json = json;
        try {
            if (!json.isNull("id")) id = json.getInt("id");
        } catch (JSONException e) {
            errors.put("id", e.toString());
        }
        try {
            if (!json.isNull("proposed_pickup_time")) pickupTime = json.getString("proposed_pickup_time");
        } catch (JSONException e) {
            errors.put("proposed_pickup_time", e.toString());
        }
        try {
            if (!json.isNull("proposed_dropoff_time")) dropoffTime = json.getString("proposed_dropoff_time");
        } catch (JSONException e) {
            errors.put("proposed_dropoff_time", e.toString());
        }
        try {
            if (!json.isNull("pickup_walking_time")) pickupWalkingTime = json.getInt("pickup_walking_time");
        } catch (JSONException e) {
            errors.put("pickup_walking_time", e.toString());
        }
        try {
            if (!json.isNull("dropoff_walking_time")) dropoffWalkingTime = json.getInt("dropoff_walking_time");
        } catch (JSONException e) {
            errors.put("dropoff_walking_time", e.toString());
        }
        try {
            if (!json.isNull("pickup_node")) pickupLocation = new Place(json.getJSONObject("pickup_node"));
        } catch (JSONException e) {
            errors.put("pickup_node", e.toString());
        }
        try {
            if (!json.isNull("dropoff_node")) dropoffLocation = new Place(json.getJSONObject("dropoff_node"));
        } catch (JSONException e) {
            errors.put("dropoff_node", e.toString());
        }
    }
}
