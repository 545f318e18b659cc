package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code and its label.
 */
public final class Code implements Parcelable {
    public static final Parcelable.Creator<Code> CREATOR = new parcel.MultiParcelCreator(12);

    public final String value;
    public final String label;

    public Code(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
        out.writeString(label);
    }
}
