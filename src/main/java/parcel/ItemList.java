package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A list of country codes (where shipping is allowed), or null.
 */
public final class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new maps.parcel.MapObjectCreator(24);

    public ArrayList<String> items;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeStringList(out, 1, items);
        ByteCodec.endObject(out, start);
    }
}
