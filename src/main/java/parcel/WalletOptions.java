package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Which cards a payment-data request accepts: the allowed networks, whether prepaid cards are
 * allowed, whether the billing address is required and in which format (a code).
 */
public final class WalletOptions implements Parcelable {
    public static final Parcelable.Creator<WalletOptions> CREATOR = new maps.parcel.MapObjectCreator(29);

    public ArrayList allowedNetworks;
    public boolean allowPrepaid = true;
    public boolean billingRequired;
    public int billingFormat;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeStringList(out, 1, allowedNetworks);
        ByteCodec.writeBoolean(out, 2, allowPrepaid);
        ByteCodec.writeBoolean(out, 3, billingRequired);
        ByteCodec.writeInt(out, 4, billingFormat);
        ByteCodec.endObject(out, start);
    }
}
