/*
 * A label and value of a wallet object that travels in a Parcel: writeToParcel writes label then
 * value, and CREATOR reads them back in that same order, so the two sides must change together.
 */
package v3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label and value of a wallet object.
 */
public final class Tag implements Parcelable {
    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            // Reads label before value, as writeToParcel wrote them; a null written string reads
            // back as null.
            return new Tag(in.readString(), in.readString());
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    public final String label;
    public final String value;

    public Tag(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(label);
        out.writeString(value);
    }
}
