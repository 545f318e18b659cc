package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A cart: its entries.
 */
public final class Cart implements Parcelable {
    public static final Parcelable.Creator<Cart> CREATOR = new parcel.MultiParcelCreator(22);

    public final ArrayList entries;

    public Cart(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(entries.size());
        for (Object item : entries) {
            out.writeParcelable((Parcelable) item, flags);
        }
    }
}
