package result;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A named list of texts (the list may be null).
 */
public final class StringListHolder implements Parcelable {
    public static final Parcelable.Creator<StringListHolder> CREATOR = new maps.parcel.MapObjectCreator(17);

    public final ArrayList<String> values;
    public final String name;

    public StringListHolder(String name, ArrayList<String> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeStringList(out, 1, values);
        ByteCodec.writeString(out, 2, name);
        ByteCodec.endObject(out, start);
    }
}
