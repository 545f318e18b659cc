package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A token: its data and id.
 */
public final class Token implements Parcelable {
    public static final Parcelable.Creator<Token> CREATOR = new parcel.MultiParcelCreator(20);

    public final n6.TokenData data;
    public final String id;

    public Token(n6.TokenData data, String id) {
        this.data = data;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(data, flags);
        out.writeString(id);
    }
}
