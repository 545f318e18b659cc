package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A set of wallet items: its tags, title, name, extra labels, whether it is enabled, and
 * description.
 */
public final class ItemSet implements Parcelable {
    public static final Parcelable.Creator<ItemSet> CREATOR = new MultiParcelCreator(2);

    public ArrayList tags;
    public String title;
    public String name;
    public ArrayList extras;
    public boolean enabled;
    public String description;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeStringList(out, 2, tags);
        ByteCodec.writeString(out, 4, title);
        ByteCodec.writeString(out, 5, name);
        ByteCodec.writeStringList(out, 6, extras);
        ByteCodec.writeBoolean(out, 7, enabled);
        ByteCodec.writeString(out, 8, description);
        ByteCodec.endObject(out, start);
    }
}
