package app.model;

import org.json.JSONObject;

/**
 * The rating of a ride: the customer's driver and vehicle marks (-1 when not given) and comment,
 * and the driver's name and comment (the reason given when the driver cancelled).
 */
public final class BookingRating {
    public int driverRating = -1;
    public int vehicleRating = -1;
    public String comment = "";
    public String driverName = "";
    public String driverComment = "";

    public BookingRating() {
    }

    /** Reads "driver_rating", "vehicle_rating", "comment", "driver_name" and "driver_comment". */
    public BookingRating(JSONObject json) {
        driverRating = json.optInt("driver_rating", driverRating);
        vehicleRating = json.optInt("vehicle_rating", vehicleRating);
        comment = json.isNull("comment") ? comment : json.optString("comment");
        driverName = json.isNull("driver_name") ? driverName : json.optString("driver_name");
        driverComment = json.isNull("driver_comment") ? driverComment : json.optString("driver_comment");
    }

    /** The body sent to rate the ride. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("driver_rating", driverRating);
            json.put("vehicle_rating", vehicleRating);
            json.put("comment", comment);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** The driver mark under the names the rating screens use. */
    public int getFirstRating() {
        return driverRating;
    }

    public int getRatingValue() {
        return driverRating;
    }

    public void setRatingValue(int value) {
        driverRating = value;
    }

    /** The vehicle mark under the names the rating screens use. */
    public int getSecondRating() {
        return vehicleRating;
    }

    public int getScoreValue() {
        return vehicleRating;
    }

    public void setScoreValue(int value) {
        vehicleRating = value;
    }
}
