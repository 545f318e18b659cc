package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;

/**
 * A circle to draw on the map: centre, radius in metres, stroke (width, colour, pattern of
 * TileOverlayHolder items), fill colour, drawing order, and whether it is visible and clickable.
 */
public final class CircleOptions implements Parcelable {
    public static final Parcelable.Creator<CircleOptions> CREATOR = new maps.parcel.MapObjectCreator(8);

    public LatLng center;
    public double radius;
    public float strokeWidth = 10f;
    public int strokeColor = 0xFF000000;
    public int fillColor;
    public float zIndex;
    public boolean visible = true;
    public boolean clickable;
    public ArrayList strokePattern;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeParcelable(out, 2, center, flags);
        ByteCodec.writeDouble(out, 3, radius);
        ByteCodec.writeFloat(out, 4, strokeWidth);
        ByteCodec.writeInt(out, 5, strokeColor);
        ByteCodec.writeInt(out, 6, fillColor);
        ByteCodec.writeFloat(out, 7, zIndex);
        ByteCodec.writeBoolean(out, 8, visible);
        ByteCodec.writeBoolean(out, 9, clickable);
        ByteCodec.writeTypedList(out, 10, strokePattern, flags);
        ByteCodec.endObject(out, start);
    }
}
