package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stop or address of a ride: its id, name, address and coordinates.
 */
public final class Place implements Parcelable, app.api.RideInfoSource {
    public static final ProductCreator CREATOR = new ProductCreator();

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public String name = "";
    public String address = "";
    public Coordinates coordinates = new Coordinates();

    public Place() {
    }

    /**
     * Reads "id", "name", "address", and the coordinates from "position" or else from the object
     * itself. A value of the wrong kind keeps its default and goes to errors.
     */
    public Place(JSONObject json) {
        this.json = json;
        try {
            if (!json.isNull("id")) id = json.getInt("id");
        } catch (JSONException e) {
            errors.put("id", e.toString());
        }
        try {
            if (!json.isNull("name")) name = json.getString("name");
        } catch (JSONException e) {
            errors.put("name", e.toString());
        }
        try {
            if (!json.isNull("address")) address = json.getString("address");
        } catch (JSONException e) {
            errors.put("address", e.toString());
        }
        JSONObject position = json.optJSONObject("position");
        coordinates = new Coordinates(position != null ? position : json);
    }

    /** The key of the territory (service zone) the place belongs to ("territory_key"), or "". */
    public String getAreaId() {
        return json.optString("territory_key", "");
    }

    @Override
    public Integer getCode() {
        return id;
    }

    @Override
    public JSONObject getPayload() {
        return json;
    }

    /** As a search place: its position. */
    @Override
    public Coordinates getTerritory() {
        return coordinates;
    }

    /** As a search place a stop is a node of the network. */
    @Override
    public app.api.LocationMode getRideSummary() {
        return app.api.LocationMode.NODE;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /** A stop keeps nothing that holds only for one search, so there is nothing to forget. */
    @Override
    public void reset() {
    }

    public double getLatitude() {
        return coordinates.latitude;
    }

    public double getLongitude() {
        return coordinates.longitude;
    }

    /** The place's coordinates, under the name the ride history reads. */
    public Coordinates getPosition() {
        return coordinates;
    }

    /** The place's coordinates, under the name the ride screens read. */
    public Coordinates getLocation() {
        return coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** ProductCreator's order: JSON text, id, name, address, coordinates, then the errors map. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeParcelable(coordinates, flags);
        parcel.writeInt(errors.size());
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
