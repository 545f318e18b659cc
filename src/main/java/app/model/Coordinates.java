package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.LocationMode;
import app.api.RideInfoSource;

import org.json.JSONObject;

/**
 * A place given by its position: a position on the map, its postal address and the label it is
 * shown under (a favourite's name, a suggestion's text). As a search place its mode says where it
 * comes from (a plain address unless set).
 */
public final class Coordinates implements Parcelable, RideInfoSource {
    public static final Parcelable.Creator<Coordinates> CREATOR = new Parcelable.Creator<Coordinates>() {
        @Override
        public Coordinates createFromParcel(Parcel parcel) {
            Coordinates coordinates = new Coordinates();
            coordinates.latitude = parcel.readDouble();
            coordinates.longitude = parcel.readDouble();
            coordinates.address = String.valueOf(parcel.readString());
            coordinates.label = String.valueOf(parcel.readString());
            coordinates.id = parcel.readString();
            coordinates.regionCode = parcel.readString();
            String mode = parcel.readString();
            coordinates.mode = mode != null ? LocationMode.valueOf(mode) : null;
            return coordinates;
        }

        @Override
        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    };

    public double latitude;
    public double longitude;
    private String address = "";
    /** The text the place is shown under; "" when it has none (its address is shown then). */
    public String label = "";
    /** Where the place comes from (a stop, a favourite); null for a plain address. */
    public app.api.LocationMode mode;
    /** The id of a place picked on the map; null otherwise. */
    public String id;
    /** A geocoding suggestion's place id, to look its position up; null otherwise. */
    public String regionCode;
    /** The JSON the place was read from (empty when built in code). */
    public JSONObject json = new JSONObject();

    public Coordinates() {
    }

    /** A place known only by the text it is shown under (e.g. the "stops nearby" entry). */
    public Coordinates(String label) {
        this.label = label;
        this.mode = LocationMode.LOCATION;
    }

    /** A place picked on the map, known by the id given to it and the address found for it. */
    public Coordinates(String id, String address, double latitude, double longitude) {
        this.id = id;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads "latitude", "longitude" and "address" (from "position" when the object has one),
     * "label" (else "name"), "position_type" (the mode) and "place_id"; an absent key keeps its
     * default.
     */
    public Coordinates(JSONObject json) {
        this.json = json;
        JSONObject position = json.optJSONObject("position");
        JSONObject point = position != null ? position : json;
        latitude = point.optDouble("latitude", latitude);
        longitude = point.optDouble("longitude", longitude);
        address = !point.isNull("address") ? point.optString("address")
                : json.isNull("address") ? address : json.optString("address");
        label = !json.isNull("label") ? json.optString("label") : json.isNull("name") ? label : json.optString("name");
        String type = json.optString("position_type");
        if (type.length() > 0) {
            mode = LocationMode.valueOf(type);
        }
        regionCode = json.isNull("place_id") ? null : json.optString("place_id");
    }

    /** A real position: latitude and longitude in range and not both 0 (no position set). */
    public boolean isValid() {
        return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && (latitude != 0 || longitude != 0);
    }

    /** The position as a map point (equal points are at the same position). */
    public com.google.android.gms.maps.model.LatLng getPoint() {
        return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }

    /** Whether the other place stands at exactly this position. */
    public boolean isSamePoint(Coordinates other) {
        return other != null && latitude == other.latitude && longitude == other.longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The place as the search history keeps it (read back by the JSON constructor). */
    public JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            out.put("latitude", latitude);
            out.put("longitude", longitude);
            out.put("address", address);
            out.put("label", label);
            out.put("position_type", getRideSummary().name());
            if (regionCode != null) {
                out.put("place_id", regionCode);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public JSONObject getPayload() {
        return json;
    }

    /** Its own position. */
    @Override
    public Coordinates getTerritory() {
        return this;
    }

    @Override
    public LocationMode getRideSummary() {
        return mode != null ? mode : LocationMode.ADDRESS;
    }

    /** The label, else the address. */
    @Override
    public String getTitle() {
        return label != null && label.trim().length() > 0 ? label : address;
    }

    /** Forgets the map-pick id: it names the place only on the screen that picked it. */
    @Override
    public void reset() {
        id = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeString(address);
        parcel.writeString(label);
        parcel.writeString(id);
        parcel.writeString(regionCode);
        parcel.writeString(mode != null ? mode.name() : null);
    }
}
