package options;

import J.ByteCodec;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bitmap stamped along a map line, as the binder of its wrapped descriptor.
 */
public final class BitmapHolder implements Parcelable {
    public static final Parcelable.Creator<BitmapHolder> CREATOR = new maps.parcel.MapObjectCreator(14);

    public final IBinder binder;

    public BitmapHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeBinder(out, 2, binder);
        ByteCodec.endObject(out, start);
    }
}
