package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A sampled position on an itinerary: its coordinates, altitude, accuracy, heading and speed, and
 * where the sample came from. Read from a price answer (price_breakdown / discounts entries) it is
 * one price line: the discount profile (itinerary), how many passengers use it (count), the
 * reduction it gives (amount, value) and the resulting price (price, priceLabel).
 */
public final class GeoSample implements Parcelable {
    public static final GeoSampleCreator CREATOR = new GeoSampleCreator();

    public int id = -1;
    public Itinerary itinerary = new Itinerary();
    public double latitude;
    public int source;
    public double longitude;
    public double altitude;
    public double accuracy;
    public double heading;
    public double speed;
    public int count;
    public double amount;
    public double value;
    public double price;
    public String priceLabel = "";
    /** The proposition this line was chosen for (set by the screens). */
    public int bookingId = -1;
    /** A proposition's route ("route") and encoded path ("polyline"), copied onto the proposition with this id. */
    public String route = "";
    public String polyline = "";
    public int propositionId = -1;

    public GeoSample() {
    }

    public GeoSample(JSONObject json) {
        id = json.optInt("id", id);
        JSONObject profile = json.optJSONObject("discount_profile");
        if (profile != null) {
            itinerary = new Itinerary(profile);
        } else {
            itinerary.id = json.optInt("discount_profile_id", -1);
        }
        count = json.optInt("quantity", 0);
        amount = json.optDouble("amount", 0.0);
        value = json.optDouble("value", amount);
        price = json.optDouble("price", 0.0);
        priceLabel = json.optString("price_label", "");
        route = json.optString("route", route);
        polyline = json.optString("polyline", polyline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * GeoSampleCreator's order: id, itinerary, latitude, source, longitude, altitude, accuracy, heading, speed,
     * then the price line: count, amount, value, price, priceLabel, bookingId, route, polyline, propositionId.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeParcelable(itinerary, flags);
        parcel.writeDouble(latitude);
        parcel.writeInt(source);
        parcel.writeDouble(longitude);
        parcel.writeDouble(altitude);
        parcel.writeDouble(accuracy);
        parcel.writeDouble(heading);
        parcel.writeDouble(speed);
        parcel.writeInt(count);
        parcel.writeDouble(amount);
        parcel.writeDouble(value);
        parcel.writeDouble(price);
        parcel.writeString(priceLabel);
        parcel.writeInt(bookingId);
        parcel.writeString(route);
        parcel.writeString(polyline);
        parcel.writeInt(propositionId);
    }
}
