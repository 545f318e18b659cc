package app.model;

import android.support.v4.media.session.b_2;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A customer's booking as the API answers it: ids, state, pickup and dropoff times, the stops and
 * the places searched from and to, walking times (in minutes), passengers, price, vehicle, comment
 * and rating. A value of the wrong kind keeps its default and goes to errors under its key.
 */
public final class Booking2 implements java.io.Serializable {
    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public int reservationId = -1;
    public int bookingId = -1;
    public BookingState status = BookingState.VALIDATED;
    public Date pickupTime = new Date();
    public Date dropoffTime = new Date();
    public Date estimatedDropoffTime = new Date();
    public int pickupWalkingTime = -1;
    public int dropoffWalkingTime = -1;
    /** The pickup and dropoff nodes of the ride. */
    public Place pickup = new Place();
    public Place dropoff = new Place();
    /** The stops the vehicle serves; the nodes when the answer names no stop. */
    public Place pickupStop = new Place();
    public Place dropoffStop = new Place();
    /** The places the search started from and went to; the nodes when the answer names none. */
    public Place origin = new Place();
    public Place destination = new Place();
    public Coordinates startCoordinates = new Coordinates();
    public Coordinates endCoordinates = new Coordinates();
    public int passengersNumber = 1;
    public int prmPassengersNumber;
    public int petsNumber;
    public double price;
    public BookingPayment payment = new BookingPayment();
    public Vehicle vehicle = new Vehicle();
    public String comment = "";
    /** Null until the ride is rated (or a driver's cancellation reason is known). */
    public BookingRating rating;

    public Booking2() {
    }

    public Booking2(JSONObject json) {
        this.json = json;
        id = readInt(json, "id", id);
        reservationId = readInt(json, "reservation_id", id);
        bookingId = readInt(json, "booking_id", id);
        String state = readString(json, "status", readString(json, "state", status.name()));
        status = BookingState.from(state, status);
        pickupTime = b_2.S(readString(json, "proposed_pickup_time", ""));
        dropoffTime = b_2.S(readString(json, "proposed_dropoff_time", ""));
        estimatedDropoffTime = json.isNull("estimated_dropoff_time") ? dropoffTime
                : b_2.S(readString(json, "estimated_dropoff_time", ""));
        int pickupWalk = readInt(json, "pickup_walking_time", -1);
        pickupWalkingTime = pickupWalk < 0 ? -1 : pickupWalk / 60;
        int dropoffWalk = readInt(json, "dropoff_walking_time", -1);
        dropoffWalkingTime = dropoffWalk < 0 ? -1 : dropoffWalk / 60;
        pickup = readPlace(json, "pickup_node", pickup);
        dropoff = readPlace(json, "dropoff_node", dropoff);
        pickupStop = readPlace(json, "pickup_stop", pickup);
        dropoffStop = readPlace(json, "dropoff_stop", dropoff);
        origin = readPlace(json, "departure_position", pickup);
        destination = readPlace(json, "destination_position", dropoff);
        startCoordinates = origin.coordinates;
        endCoordinates = destination.coordinates;
        passengersNumber = readInt(json, "passengers_number", passengersNumber);
        prmPassengersNumber = readInt(json, "prm_passengers_number", prmPassengersNumber);
        petsNumber = readInt(json, "pets_number", petsNumber);
        price = json.optDouble("final_price", json.optDouble("price", 0.0));
        Object paymentJson = json.opt("payment");
        String method = paymentJson instanceof JSONObject
                ? ((JSONObject) paymentJson).optString("payment_method", "")
                : readString(json, "payment", "");
        payment = new BookingPayment(price, method, status);
        JSONObject vehicleJson = json.optJSONObject("vehicle");
        if (vehicleJson != null) {
            vehicle = Vehicle.fromRide(vehicleJson);
        }
        comment = readString(json, "comment", comment);
        JSONObject ratingJson = json.optJSONObject("rating");
        if (ratingJson != null) {
            rating = new BookingRating(ratingJson);
        }
    }

    /** The state under the name the lists use. */
    public BookingState getState() {
        return status;
    }

    public int getPassengerCount() {
        return passengersNumber;
    }

    public Place getPickupNode() {
        return pickup;
    }

    public Place getDropoffNode() {
        return dropoff;
    }

    /** The rating to fill in: the booking's own, made empty when it has none yet. */
    public BookingRating getRatingData() {
        if (rating == null) {
            rating = new BookingRating();
        }
        return rating;
    }

    private int readInt(JSONObject json, String key, int fallback) {
        try {
            return json.isNull(key) ? fallback : json.getInt(key);
        } catch (JSONException e) {
            errors.put(key, e.toString());
            return fallback;
        }
    }

    private String readString(JSONObject json, String key, String fallback) {
        try {
            return json.isNull(key) ? fallback : json.getString(key);
        } catch (JSONException e) {
            errors.put(key, e.toString());
            return fallback;
        }
    }

    private Place readPlace(JSONObject json, String key, Place fallback) {
        try {
            return json.isNull(key) ? fallback : new Place(json.getJSONObject(key));
        } catch (JSONException e) {
            errors.put(key, e.toString());
            return fallback;
        }
    }

    /** A booking travels in screen extras as its JSON text, read again on arrival. */
    private Object writeReplace() {
        return new SerializedForm(json.toString());
    }

    private static final class SerializedForm implements java.io.Serializable {
        private final String json;

        SerializedForm(String json) {
            this.json = json;
        }

        private Object readResolve() throws java.io.ObjectStreamException {
            try {
                return new Booking2(new JSONObject(json));
            } catch (JSONException e) {
                throw new java.io.InvalidObjectException(e.toString());
            }
        }
    }
}
