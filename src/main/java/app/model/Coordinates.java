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

    public Coordinates() {
    }

    /** Reads "latitude", "longitude" and "address"; an absent key keeps its default. */
    public Coordinates(JSONObject json) {
        latitude = json.optDouble("latitude", latitude);
        longitude = json.optDouble("longitude", longitude);
        address = json.isNull("address") ? address : json.optString("address");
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
