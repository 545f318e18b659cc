package text;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled text with its settings: the text, an amount, whether it is active, its source, a
 * mode and a count; made by its creator, which reads the fields in that order after making it.
 */
public final class ParcelableString implements Parcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new maps.parcel.MapObjectCreator(15);

    public String text;
    public float amount;
    public boolean active;
    public String source;
    public int mode;
    public int count;

    /** Made while reading parcel: nothing is read here, the creator reads the fields next. */
    public ParcelableString(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeFloat(amount);
        out.writeInt(active ? 1 : 0);
        out.writeString(source);
        out.writeInt(mode);
        out.writeInt(count);
    }
}
