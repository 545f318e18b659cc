package v3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link or image of a wallet object: its URI and description.
 */
public final class Item implements Parcelable {
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in.readString(), in.readString());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public final String uri;
    public final String description;

    public Item(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uri);
        out.writeString(description);
    }
}
