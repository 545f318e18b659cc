/*
 * Wraps a single int so it can travel in a Parcel. writeToParcel writes only that int, whatever
 * the flags.
 */
package holders;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled int.
 */
public final class IntHolder implements Parcelable {
    public static final Parcelable.Creator<IntHolder> CREATOR = new maps.parcel.MapObjectCreator(1);

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(value);
    }
}
