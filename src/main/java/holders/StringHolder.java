/*
 * Wraps one string so it can travel in a Parcel. writeToParcel writes just that string, whatever
 * the flags.
 */
package holders;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled text (may be null).
 */
public final class StringHolder implements Parcelable {
    public static final Parcelable.Creator<StringHolder> CREATOR = new maps.parcel.MapObjectCreator(2);

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel.writeString accepts null, so a null value is written as a null string instead of
        // failing.
        out.writeString(value);
    }
}
