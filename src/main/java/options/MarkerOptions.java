package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;

/**
 * A marker to put on the map: position, title and snippet, icon, anchor and info-window anchor,
 * whether it can be dragged, is visible and flat, rotation, opacity, drawing order and priority,
 * its type, the view of its info window (or null), label and elevation.
 */
public final class MarkerOptions implements Parcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new maps.parcel.MapObjectCreator(11);

    public LatLng position;
    public String title;
    public String snippet;
    public IconDescriptor icon;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float rotation;
    public float infoAnchorU = 0.5f;
    public float infoAnchorV;
    public float alpha = 1.0f;
    public float zIndex;
    public int priority;
    public View infoView;
    public int type;
    public String label;
    public float elevation;

    public MarkerOptions(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeParcelable(out, 2, position, flags);
        ByteCodec.writeString(out, 3, title);
        ByteCodec.writeString(out, 4, snippet);
        ByteCodec.writeBinder(out, 5, icon == null ? null : icon.handle.asBinder());
        ByteCodec.writeFloat(out, 6, anchorU);
        ByteCodec.writeFloat(out, 7, anchorV);
        ByteCodec.writeBoolean(out, 8, draggable);
        ByteCodec.writeBoolean(out, 9, visible);
        ByteCodec.writeBoolean(out, 10, flat);
        ByteCodec.writeFloat(out, 11, rotation);
        ByteCodec.writeFloat(out, 12, infoAnchorU);
        ByteCodec.writeFloat(out, 13, infoAnchorV);
        ByteCodec.writeFloat(out, 14, alpha);
        ByteCodec.writeFloat(out, 15, zIndex);
        ByteCodec.writeInt(out, 17, priority);
        ByteCodec.writeBinder(out, 18, infoView == null ? null : wrapper.ObjectWrapper.wrap(infoView));
        ByteCodec.writeInt(out, 19, type);
        ByteCodec.writeString(out, 20, label);
        ByteCodec.writeFloat(out, 21, elevation);
        ByteCodec.endObject(out, start);
    }
}
