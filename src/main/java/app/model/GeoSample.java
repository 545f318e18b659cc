package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sampled position on an itinerary: its coordinates, altitude, accuracy, heading and speed, and
 * where the sample came from.
 */
public final class GeoSample implements Parcelable {
    public static final GeoSampleCreator CREATOR = new GeoSampleCreator();

    public int id = -1;
    public Itinerary2 itinerary = new Itinerary2();
    public double latitude;
    public int source;
    public double longitude;
    public double altitude;
    public double accuracy;
    public double heading;
    public double speed;

    @Override
    public int describeContents() {
        return 0;
    }

    /** GeoSampleCreator's order: id, itinerary, latitude, source, longitude, altitude, accuracy, heading, speed. */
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
    }
}
