/*
 * Holds a wallet object record in final fields and writes it into a Parcel as four numbered
 * fields, ids 1 to 4, for the creator of kind 5 to read back.
 */
package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

/**
 * A wallet object record: its version, id, class id and the object.
 */
public final class ItemRecord implements Parcelable {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new MultiParcelCreator(5);

    public final int version;
    public final String id;
    public final String classId;
    public final CommonWalletObject walletObject;

    public ItemRecord(int version, String id, String classId, CommonWalletObject walletObject) {
        this.version = version;
        this.id = id;
        this.classId = classId;
        this.walletObject = walletObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position beginObject returns is handed to endObject, so every field write must stay
        // between these two calls.
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeInt(out, 1, version);
        ByteCodec.writeString(out, 2, id);
        ByteCodec.writeString(out, 3, classId);
        ByteCodec.writeParcelable(out, 4, walletObject, flags);
        ByteCodec.endObject(out, start);
    }
}
