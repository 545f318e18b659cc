package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled mode (a code of how a map screen falls back when it cannot show a map); made by its
 * creator, which reads the mode after making it.
 */
public final class FallbackHandler implements Parcelable {
    public static final Parcelable.Creator<FallbackHandler> CREATOR = new MapObjectCreator(0);

    public int mode;

    /** Made while reading parcel: nothing is read here, the creator reads mode next. */
    public FallbackHandler(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mode);
    }
}
