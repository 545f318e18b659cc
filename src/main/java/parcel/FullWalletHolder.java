package parcel;

import J.ByteCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * The payment data a wallet gives back: its id, the card (AddressHolder) and billing address, the
 * payment method (its token), the e-mail, extras, the data as JSON and the saved state.
 */
public final class FullWalletHolder implements Parcelable {
    public static final Parcelable.Creator<FullWalletHolder> CREATOR = new maps.parcel.MapObjectCreator(19);

    public String id;
    public AddressHolder address;
    public UserAddress userAddress;
    public PaymentMethodHolder paymentMethod;
    public String contact;
    public Bundle extras;
    public String details;
    public Bundle state;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 1, id);
        ByteCodec.writeParcelable(out, 2, address, flags);
        ByteCodec.writeParcelable(out, 3, userAddress, flags);
        ByteCodec.writeParcelable(out, 4, paymentMethod, flags);
        ByteCodec.writeString(out, 5, contact);
        ByteCodec.writeBundle(out, 6, extras);
        ByteCodec.writeString(out, 7, details);
        ByteCodec.writeBundle(out, 8, state);
        ByteCodec.endObject(out, start);
    }
}
