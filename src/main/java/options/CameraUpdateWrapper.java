package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A span of a map line drawn in one style: the style and how many segments it covers.
 */
public final class CameraUpdateWrapper implements Parcelable {
    public static final Parcelable.Creator<CameraUpdateWrapper> CREATOR = new maps.parcel.MapObjectCreator(5);

    public final CameraUpdateHolder style;
    public final double segments;

    public CameraUpdateWrapper(CameraUpdateHolder style, double segments) {
        this.style = style;
        this.segments = segments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeParcelable(out, 2, style, flags);
        ByteCodec.writeDouble(out, 3, segments);
        ByteCodec.endObject(out, start);
    }
}
