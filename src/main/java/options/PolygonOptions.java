package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A line to draw on the map: its points, width, colour, drawing order, whether it is visible,
 * geodesic and clickable, the caps at its start and end, how segments join, its stroke pattern
 * (TileOverlayHolder items) and its spans (CameraUpdateWrapper items).
 */
public final class PolygonOptions implements Parcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new maps.parcel.MapObjectCreator(13);

    public final ArrayList points;
    public final float width;
    public final int color;
    public final float zIndex;
    public final boolean visible;
    public final boolean geodesic;
    public final boolean clickable;
    public final MarkerHolder startCap;
    public final MarkerHolder endCap;
    public final int jointType;
    public final ArrayList pattern;
    public final ArrayList spans;

    public PolygonOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, MarkerHolder startCap, MarkerHolder endCap, int jointType, ArrayList pattern, ArrayList spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.startCap = startCap;
        this.endCap = endCap;
        this.jointType = jointType;
        this.pattern = pattern;
        this.spans = spans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeTypedList(out, 2, points, flags);
        ByteCodec.writeFloat(out, 3, width);
        ByteCodec.writeInt(out, 4, color);
        ByteCodec.writeFloat(out, 5, zIndex);
        ByteCodec.writeBoolean(out, 6, visible);
        ByteCodec.writeBoolean(out, 7, geodesic);
        ByteCodec.writeBoolean(out, 8, clickable);
        ByteCodec.writeParcelable(out, 9, startCap, flags);
        ByteCodec.writeParcelable(out, 10, endCap, flags);
        ByteCodec.writeInt(out, 11, jointType);
        ByteCodec.writeTypedList(out, 12, pattern, flags);
        ByteCodec.writeTypedList(out, 13, spans, flags);
        ByteCodec.endObject(out, start);
    }
}
