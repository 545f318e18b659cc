package app.model;

import model.Page;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A vehicle's record: make, model, colour, year, engine and trim, fuel, registration, kind,
 * gearbox, notes, registration and service dates, identification number and features.
 */
public final class Vehicle implements Parcelable {
    public static final JourneyCreator CREATOR = new JourneyCreator();

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public String manufacturer = "";
    public String model;
    public String colour = "";
    public String year;
    public String engine;
    public String trim;
    public FuelType fuel = FuelType.PETROL;
    public String registration;
    public PageKind kind = PageKind.INFO;
    public Transmission transmission = Transmission.MANUAL;
    public String notes = "";
    public Date registeredDate = new Date();
    public String vin = "";
    public Date serviceDate = new Date();
    public ArrayList<String> features = new ArrayList<>();
    /** The order vehicles are offered in, higher first ("priority", 0 when absent). */
    public int priority;

    public Vehicle() {
    }

    /**
     * An in-app notification of the territory (marketing event) shares this model: its title
     * ("subject"), message ("content"), creation date text ("created_at"), and the link it opens
     * (url) or the app page it leads to ("page"), read from json by readInApp().
     */
    public String title = "";
    public String message = "";
    public String createdAt = "";
    public String url;
    public model.Page page;

    /** An in-app notification read from the API. */
    public static Vehicle fromInApp(JSONObject json) {
        Vehicle notification = new Vehicle();
        notification.json = json;
        notification.id = json.optInt("id", notification.id);
        notification.readInApp();
        return notification;
    }

    /** Fills the in-app notification fields from json (kept in parcels, so it runs again on reading one). */
    public void readInApp() {
        title = json.optString("subject", title);
        message = json.optString("content", message);
        createdAt = json.optString("created_at", createdAt);
        url = json.isNull("url") ? null : json.optString("url");
        page = null;
        for (Page candidate : Page.values()) {
            if (candidate.value.equals(json.optString("page"))) {
                page = candidate;
            }
        }
    }

    /** A vehicle read from the API: the keys fromRide reads. */
    public Vehicle(JSONObject json) {
        this.json = json;
        id = json.optInt("id", id);
        manufacturer = json.optString("brand", manufacturer);
        model = json.optString("model", "");
        colour = json.optString("color", colour);
        registration = json.optString("license_plate", "");
        priority = json.optInt("priority", priority);
    }

    /** The vehicle of a booked ride: "id", "brand", "model", "color" and "license_plate". */
    public static Vehicle fromRide(JSONObject json) {
        Vehicle vehicle = new Vehicle();
        vehicle.json = json;
        vehicle.id = json.optInt("id", vehicle.id);
        vehicle.manufacturer = json.optString("brand", vehicle.manufacturer);
        vehicle.model = json.optString("model", "");
        vehicle.colour = json.optString("color", vehicle.colour);
        vehicle.registration = json.optString("license_plate", "");
        return vehicle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** JourneyCreator's order, from the JSON text to the features, then the errors map. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(id);
        parcel.writeString(manufacturer);
        parcel.writeString(model);
        parcel.writeString(colour);
        parcel.writeString(year);
        parcel.writeString(engine);
        parcel.writeString(trim);
        parcel.writeString(fuel.value);
        parcel.writeString(registration);
        parcel.writeString(kind.value);
        parcel.writeString(transmission.value);
        parcel.writeString(notes);
        parcel.writeSerializable(registeredDate);
        parcel.writeString(vin);
        parcel.writeSerializable(serviceDate);
        parcel.writeStringList(features);
        parcel.writeInt(errors.size());
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
