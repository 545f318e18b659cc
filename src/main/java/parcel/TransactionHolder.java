package parcel;

import J.ByteCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment-method option: its id and its parameters.
 */
public final class TransactionHolder implements Parcelable {
    public static final Parcelable.Creator<TransactionHolder> CREATOR = new maps.parcel.MapObjectCreator(26);

    public String id;
    public Bundle extras;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 2, id);
        ByteCodec.writeBundle(out, 3, extras);
        ByteCodec.endObject(out, start);
    }
}
