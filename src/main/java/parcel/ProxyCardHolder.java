package parcel;

import J.ByteCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a payment method is tokenized: the tokenization type and its parameters.
 */
public final class ProxyCardHolder implements Parcelable {
    public static final Parcelable.Creator<ProxyCardHolder> CREATOR = new maps.parcel.MapObjectCreator(22);

    public final int type;
    public final Bundle parameters;

    public ProxyCardHolder(int type, Bundle parameters) {
        this.type = type;
        this.parameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeInt(out, 2, type);
        ByteCodec.writeBundle(out, 3, parameters);
        ByteCodec.endObject(out, start);
    }
}
