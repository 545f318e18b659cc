package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of a verification step. Parcelled by name.
 */
public enum ItemKind implements Parcelable {
    Unknown, SignUp, Email, Sms;

    public static final Parcelable.Creator<ItemKind> CREATOR = new parcel.MultiParcelCreator(27);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
