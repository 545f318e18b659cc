package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;

/**
 * Named values with a name; parcelled values first.
 */
public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new parcel.MultiParcelCreator(23);

    public final String name;
    public final LinkedHashMap values;

    public Metadata(String name, LinkedHashMap values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(values.size());
        for (Object entry : values.entrySet()) {
            out.writeString((String) ((java.util.Map.Entry) entry).getKey());
            out.writeValue(((java.util.Map.Entry) entry).getValue());
        }
        out.writeString(name);
    }
}
