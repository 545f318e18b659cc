package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A position on the map and its postal address.
 */
public final class Coordinates implements Parcelable {
    public static final Parcelable.Creator<Coordinates> CREATOR = new Parcelable.Creator<Coordinates>() {
        @Override
        public Coordinates createFromParcel(Parcel parcel) {
            Coordinates coordinates = new Coordinates();
            coordinates.latitude = parcel.readDouble();
            coordinates.longitude = parcel.readDouble();
            coordinates.address = String.valueOf(parcel.readString());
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
    /** Where the place comes from (a stop, a favourite); null for a plain address. */
    public app.api.LocationMode mode;
    /** The id of a place picked on the map; null otherwise. */
    public String id;

    public Coordinates() {
    }

    /** A place picked on the map, known by the id given to it and the address found for it. */
    public Coordinates(String id, String address, double latitude, double longitude) {
        this.id = id;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Reads "latitude", "longitude" and "address"; an absent key keeps its default. */
    public Coordinates(JSONObject json) {
        latitude = json.optDouble("latitude", latitude);
        longitude = json.optDouble("longitude", longitude);
        address = json.isNull("address") ? address : json.optString("address");
    }

    /** A real position: latitude and longitude in range and not both 0 (no position set). */
    public boolean isValid() {
        return Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && (latitude != 0 || longitude != 0);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
    }
}
