package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The cap drawn at an end of a map line: its type, its icon (a custom cap, else null) and the line
 * width the icon is drawn for (or null).
 */
public final class MarkerHolder implements Parcelable {
    public static final Parcelable.Creator<MarkerHolder> CREATOR = new maps.parcel.MapObjectCreator(7);

    public final int type;
    public final IconDescriptor icon;
    public final Float refWidth;

    public MarkerHolder(int type, IconDescriptor icon, Float refWidth) {
        this.type = type;
        this.icon = icon;
        this.refWidth = refWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeInt(out, 2, type);
        ByteCodec.writeBinder(out, 3, icon == null ? null : icon.handle.asBinder());
        ByteCodec.writeFloatObject(out, 4, refWidth);
        ByteCodec.endObject(out, start);
    }
}
