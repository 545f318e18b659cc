package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a stroke pattern: its type (dash, dot or gap) and its length in pixels (null for a
 * dot).
 */
public final class TileOverlayHolder implements Parcelable {
    public static final Parcelable.Creator<TileOverlayHolder> CREATOR = new maps.parcel.MapObjectCreator(12);

    public final int type;
    public final Float length;

    public TileOverlayHolder(int type, Float length) {
        this.type = type;
        this.length = length;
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
        ByteCodec.writeFloatObject(out, 3, length);
        ByteCodec.endObject(out, start);
    }
}
