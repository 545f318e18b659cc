package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The part of the map in view: its four corners (near left, near right, far left, far right) and
 * the bounds holding them.
 */
public final class LatLngBoundsHolder implements Parcelable {
    public static final Parcelable.Creator<LatLngBoundsHolder> CREATOR = new maps.parcel.MapObjectCreator(6);

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds bounds;

    public LatLngBoundsHolder(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds bounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeParcelable(out, 2, nearLeft, flags);
        ByteCodec.writeParcelable(out, 3, nearRight, flags);
        ByteCodec.writeParcelable(out, 4, farLeft, flags);
        ByteCodec.writeParcelable(out, 5, farRight, flags);
        ByteCodec.writeParcelable(out, 6, bounds, flags);
        ByteCodec.endObject(out, start);
    }
}
