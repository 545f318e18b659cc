/*
 * Rebuilds a GeoSample by reading its fields in a fixed order, including a nested Itinerary
 * parcelable; nothing here parses JSON, so there is no exception handling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoSampleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Rb.k_2.f(parcel, "parcel");
        GeoSample geoSample = new GeoSample();
        geoSample.id = parcel.readInt();
        Itinerary itinerary = (Itinerary) parcel.readParcelable(Itinerary.class.getClassLoader());
        if (itinerary != null) {
            geoSample.itinerary = itinerary;
        }
        geoSample.latitude = parcel.readDouble();
        // source is an int read between latitude and longitude, so the writer must place it there
        // too or every later value shifts.
        geoSample.source = parcel.readInt();
        geoSample.longitude = parcel.readDouble();
        geoSample.altitude = parcel.readDouble();
        geoSample.accuracy = parcel.readDouble();
        geoSample.heading = parcel.readDouble();
        geoSample.speed = parcel.readDouble();
        geoSample.count = parcel.readInt();
        geoSample.amount = parcel.readDouble();
        geoSample.value = parcel.readDouble();
        geoSample.price = parcel.readDouble();
        // Unlike the nullable strings elsewhere, priceLabel, route and polyline are assigned
        // directly, so a null in the parcel becomes null here.
        geoSample.priceLabel = parcel.readString();
        geoSample.bookingId = parcel.readInt();
        geoSample.route = parcel.readString();
        geoSample.polyline = parcel.readString();
        geoSample.propositionId = parcel.readInt();
        return geoSample;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns GeoSample[] rather than Object[], so a caller can cast a typed array built with
        // this creator to GeoSample[].
        return new GeoSample[i];
    }
}
