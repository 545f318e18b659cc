package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

import app.common.Deeplink;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ride offered or booked: its id, pickup and dropoff times (ISO 8601 text), walking times (in
 * seconds) and pickup and dropoff places. As an on-demand proposition it is a Deeplink: it leaves at
 * departure_datetime (walk included) from its pickup place, and departureOverride/arrivalOverride
 * are the vehicle's pickup and dropoff times; discount and discounts are its price reductions.
 */
public final class Booking implements Deeplink {
    public static final Parcelable.Creator<Booking> CREATOR = new Parcelable.Creator<Booking>() {
        @Override
        public Booking createFromParcel(Parcel parcel) {
            try {
                return new Booking(new JSONObject(parcel.readString()));
            } catch (JSONException e) {
                return new Booking();
            }
        }

        @Override
        public Booking[] newArray(int size) {
            return new Booking[size];
        }
    };

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public String pickupTime = "";
    public String dropoffTime = "";
    public int pickupWalkingTime = -1;
    public int dropoffWalkingTime = -1;
    public Place pickupLocation = new Place();
    public Place dropoffLocation = new Place();
    public Date departureTime = new Date();
    public Date arrivalTime = new Date();
    public Date departureOverride;
    public Date arrivalOverride;
    public double discount;
    public ArrayList<Discount> discounts = new ArrayList<>();
    /** Walking minutes before and after the ride, from the itinerary's first and last walking sections. */
    public int startWalkingMinutes;
    public int endWalkingMinutes;
    /** The ride's distances ("distances", numbers), its route ("route") and its encoded path ("polyline"). */
    public java.util.List distances = new ArrayList();
    public String route = "";
    public String polyline = "";
    /** The price to pay ("price"); 0 or less books it free. */
    public double price;
    /** The promo code applied to this proposition, or null. */
    public PromoCodeInfo promoCode;
    /** From the price answer (get-customer-proposition-price): the price before reductions, per passenger, and what the promo code took off. */
    public double initialPrice;
    public double initialUnitPrice;
    public double promoCodeDiscountPrice;
    /** The price text shown for the chosen discount. */
    public String priceLabel = "";
    /** The discount profiles chosen for this proposition (app.model.SelectedBooking). */
    public ArrayList<SelectedBooking> discountProfiles = new ArrayList<>();
    /** The discount lines (app.model.GeoSample) applied to this proposition, and the discount_info sent for them. */
    public ArrayList appliedDiscounts = new ArrayList();
    public ArrayList discountInfo = new ArrayList();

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
        price = json.optDouble("price", price);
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
        if (!pickupTime.isEmpty()) departureOverride = b_2.S(pickupTime);
        if (!dropoffTime.isEmpty()) arrivalOverride = b_2.S(dropoffTime);
        String departure = json.optString("departure_datetime", pickupTime);
        String arrival = json.optString("arrival_datetime", dropoffTime);
        if (!departure.isEmpty()) departureTime = b_2.S(departure);
        if (!arrival.isEmpty()) arrivalTime = b_2.S(arrival);
        discount = json.optDouble("discount", 0.0);
        JSONArray discountList = json.optJSONArray("discounts");
        if (discountList != null) {
            for (int i = 0; i < discountList.length(); i++) {
                JSONObject item = discountList.optJSONObject(i);
                if (item != null) discounts.add(new Discount(item));
            }
        }
        JSONArray distanceList = json.optJSONArray("distances");
        if (distanceList != null) {
            for (int i = 0; i < distanceList.length(); i++) {
                distances.add(distanceList.optDouble(i));
            }
        }
        route = json.optString("route", route);
        polyline = json.optString("polyline", polyline);
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public HashMap<String, String> getErrors() {
        return errors;
    }

    @Override
    public Place getOrigin() {
        return pickupLocation;
    }

    @Override
    public Place getDestination() {
        return dropoffLocation;
    }

    @Override
    public Date getDepartureTime() {
        return departureTime;
    }

    @Override
    public Date getArrivalTime() {
        return arrivalTime;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** CREATOR reads the proposition back from its JSON text. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
    }
}
