/*
 * Builds the live state of a ride from one JSON answer. The ride's fields come from its "booking"
 * (or "reservation_info") object, and the vehicle and its position come from "vehicle". Times are
 * read through date, which falls back when a key is missing or empty. The status is chosen by
 * mapping the booking's state name, and the vehicle's id decides between ASSIGNED and INITIAL.
 */
package models;

import app.model.Vehicle;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The live state of an upcoming ride (the get-current-reservation-infos answer): its status, the
 * vehicle and where it is (busLocation), the pickup time estimated (pickupDate) or confirmed
 * (confirmedPickupDate), the minutes left before the pickup, the dropoff estimate, the stops on the
 * way, and how often to ask again (refreshIntervalSeconds).
 */
public final class BookingInfo extends model.CurrentInfo {
    public final JSONObject json;
    public final RideStatus status;
    public final Vehicle vehicle;
    public final LatLng busLocation;
    public final Date pickupDate;
    public final Date confirmedPickupDate;
    public final Date arrivalEstimate;
    public final int remainingMinutes;
    public final List<Object> intermediateStops;
    public final int refreshIntervalSeconds;

    public BookingInfo(JSONObject answer) {
        this.json = answer;
        JSONObject booking = answer.optJSONObject("booking");
        if (booking == null) {
            booking = answer.optJSONObject("reservation_info");
        }
        // With neither object present, an empty object stands in, so every optX read below returns
        // its default instead of failing on null.
        if (booking == null) {
            booking = new JSONObject();
        }
        JSONObject vehicleJson = answer.optJSONObject("vehicle");
        vehicle = vehicleJson != null ? new Vehicle(vehicleJson) : new Vehicle();
        JSONObject position = vehicleJson != null ? vehicleJson.optJSONObject("position") : null;
        busLocation = position != null ? new LatLng(position.optDouble("latitude"), position.optDouble("longitude")) : null;
        // Falls back to now rather than null, so the minutes computed below always have a time to
        // subtract from.
        pickupDate = date(booking, "proposed_pickup_time", new Date());
        confirmedPickupDate = date(booking, "confirmed_pickup_time", null);
        arrivalEstimate = date(booking, "proposed_dropoff_time", null);
        // Without "eta_minutes", the minutes come from the pickup time: a pickup 630000 ms ahead
        // gives 630000 / 60000 = 10, and a pickup already past gives 0 through max.
        remainingMinutes = vehicleJson != null && vehicleJson.has("eta_minutes") ? vehicleJson.optInt("eta_minutes")
                : (int) Math.max(0, (pickupDate.getTime() - System.currentTimeMillis()) / 60000);
        JSONArray stops = booking.optJSONArray("intermediate_stops");
        if (stops != null) {
            intermediateStops = new ArrayList<>();
            for (int i = 0; i < stops.length(); i++) {
                JSONObject stop = stops.optJSONObject(i);
                // Entries that are not objects are kept as they are.
                intermediateStops.add(stop != null ? new app.model.Place(stop) : stops.opt(i));
            }
        } else {
            intermediateStops = null;
        }
        refreshIntervalSeconds = answer.optInt("refresh_interval", 30);
        // "status" is read first, then "state", then VALIDATED when both are absent.
        String state = booking.optString("status", booking.optString("state", "VALIDATED"));
        switch (app.model.BookingState.from(state, app.model.BookingState.VALIDATED)) {
            case ONBOARD:
                status = RideStatus.ONBOARD;
                break;
            case DROPPED_OFF:
            case NO_SHOW:
                status = RideStatus.DONE;
                break;
            case VALIDATED:
                // A validated booking counts as ASSIGNED only once its vehicle id is not -1.
                status = vehicle.id != -1 ? RideStatus.ASSIGNED : RideStatus.INITIAL;
                break;
            // Any other state maps to CANCELLED.
            default:
                status = RideStatus.CANCELLED;
                break;
        }
    }

    private static Date date(JSONObject json, String key, Date fallback) {
        String text = json.optString(key, "");
        return text.isEmpty() ? fallback : android.support.v4.media.session.b_2.S(text);
    }
}
