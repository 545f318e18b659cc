package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A territory's geography: its name and the circle it covers (centre and radius in metres).
 */
public final class Location2 implements Parcelable {
    public static final LocationCreator CREATOR = new LocationCreator();

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int index = -1;
    public String label = "";
    public double latitude;
    public double longitude;
    public int radius;

    public Location2() {
    }

    /** A null json keeps the defaults; a value of the wrong kind keeps its default and goes to errors. */
    public Location2(JSONObject json) {
        if (json == null) {
            return;
        }
        this.json = json;
        try {
            if (!json.isNull("id")) index = json.getInt("id");
        } catch (JSONException e) {
            errors.put("id", e.toString());
        }
        try {
            if (!json.isNull("name")) label = json.getString("name");
        } catch (JSONException e) {
            errors.put("name", e.toString());
        }
        try {
            if (!json.isNull("latitude")) latitude = json.getDouble("latitude");
        } catch (JSONException e) {
            errors.put("latitude", e.toString());
        }
        try {
            if (!json.isNull("longitude")) longitude = json.getDouble("longitude");
        } catch (JSONException e) {
            errors.put("longitude", e.toString());
        }
        try {
            if (!json.isNull("radius")) radius = json.getInt("radius");
        } catch (JSONException e) {
            errors.put("radius", e.toString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** LocationCreator's order: JSON text, index, label, latitude, longitude, radius. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(index);
        parcel.writeString(label);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeInt(radius);
    }
}
