package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment method token: its type and the token.
 */
public final class PaymentMethodHolder implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodHolder> CREATOR = new maps.parcel.MapObjectCreator(21);

    public int type;
    public String token;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeInt(out, 2, type);
        ByteCodec.writeString(out, 3, token);
        ByteCodec.endObject(out, start);
    }
}
