package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of a verification step. Parcelled by name.
 */
public enum ItemState implements Parcelable {
    Unknown, Started, Failed, Verified, Canceled, Expired;

    public static final Parcelable.Creator<ItemState> CREATOR = new parcel.MultiParcelCreator(26);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
