package parcel;

import J.ByteCodec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a wallet: as a transaction, its price status (a code), total price and currency; as a
 * line of a wallet object (MultiParcelCreator 1), its label, value and count. Parcelled as a
 * transaction.
 */
public final class ItemHolder implements Parcelable {
    public static final Parcelable.Creator<ItemHolder> CREATOR = new maps.parcel.MapObjectCreator(25);

    public int status;
    public String price;
    public String currency;
    public String label;
    public String value;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeInt(out, 1, status);
        ByteCodec.writeString(out, 2, price);
        ByteCodec.writeString(out, 3, currency);
        ByteCodec.endObject(out, start);
    }
}
