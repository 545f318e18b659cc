package v3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The validity of a wallet object: start and end (ISO dates, or null).
 */
public final class Extra implements Parcelable {
    public static final Parcelable.Creator<Extra> CREATOR = new Parcelable.Creator<Extra>() {
        @Override
        public Extra createFromParcel(Parcel in) {
            return new Extra(in.readString(), in.readString());
        }

        @Override
        public Extra[] newArray(int size) {
            return new Extra[size];
        }
    };

    public final String start;
    public final String end;

    public Extra(String start, String end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(start);
        out.writeString(end);
    }
}
