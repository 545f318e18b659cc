package options;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stroke style of a map line: its width, its colour (a gradient from color to toColor when they
 * differ), whether it is visible, and the stamp drawn along it (or null).
 */
public final class CameraUpdateHolder implements Parcelable {
    public static final Parcelable.Creator<CameraUpdateHolder> CREATOR = new maps.parcel.MapObjectCreator(4);

    public final float width;
    public final int color;
    public final int toColor;
    public final boolean visible;
    public final BitmapHolder stamp;

    public CameraUpdateHolder(float width, int color, int toColor, boolean visible, BitmapHolder stamp) {
        this.width = width;
        this.color = color;
        this.toColor = toColor;
        this.visible = visible;
        this.stamp = stamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeFloat(out, 2, width);
        ByteCodec.writeInt(out, 3, color);
        ByteCodec.writeInt(out, 4, toColor);
        ByteCodec.writeBoolean(out, 5, visible);
        ByteCodec.writeParcelable(out, 6, stamp, flags);
        ByteCodec.endObject(out, start);
    }
}
