// Stand-in for Play services maps' LatLngBounds: the south-west and north-east corners.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import J.ByteCodec;

/**
 * Unlike Play services, the constructor skips the south-not-above-north check, and contains,
 * getCenter and Builder never treat bounds as crossing the 180th meridian, taking plain longitude
 * minima and maxima.
 */
public final class LatLngBounds implements Parcelable {
    /** Reads the safe-parcel form writeToParcel writes (maps.parcel.MapObjectCreator 9). */
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new maps.parcel.MapObjectCreator(9);

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    public boolean contains(LatLng point) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeParcelable(out, 2, southwest, flags);
        ByteCodec.writeParcelable(out, 3, northeast, flags);
        ByteCodec.endObject(out, start);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Grows the bounds to include each point given. */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
