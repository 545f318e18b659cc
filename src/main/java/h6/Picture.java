package h6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture, by its URL.
 */
public final class Picture implements Parcelable {
    public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel writes. Any new field must be written and
            // read in the same order.
            return new Picture(in.readString());
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    public final String url;

    public Picture(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
    }
}
