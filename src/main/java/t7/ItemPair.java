package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A verification step: its kind and state.
 */
public final class ItemPair implements Parcelable {
    public static final Parcelable.Creator<ItemPair> CREATOR = new parcel.MultiParcelCreator(25);

    public final ItemKind kind;
    public final ItemState state;

    public ItemPair(ItemKind kind, ItemState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        kind.writeToParcel(out, flags);
        state.writeToParcel(out, flags);
    }
}
