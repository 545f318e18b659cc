package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * A card as a wallet describes it: description, network, details, its class (a code) and the
 * billing address.
 */
public final class AddressHolder implements Parcelable {
    public static final Parcelable.Creator<AddressHolder> CREATOR = new maps.parcel.MapObjectCreator(28);

    public String description;
    public String network;
    public String details;
    public int category;
    public UserAddress billingAddress;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 1, description);
        ByteCodec.writeString(out, 2, network);
        ByteCodec.writeString(out, 3, details);
        ByteCodec.writeInt(out, 4, category);
        ByteCodec.writeParcelable(out, 5, billingAddress, flags);
        ByteCodec.endObject(out, start);
    }
}
