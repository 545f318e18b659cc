package parcel;

import J.ByteCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A payment-data request: whether e-mail, phone and shipping address are required, the card
 * options (WalletOptions), the shipping restrictions (ItemList), the allowed payment methods, the
 * tokenization (ProxyCardHolder), the transaction (ItemHolder), whether the payment UI is
 * required, the request as JSON, its saved state and its payload.
 */
public final class MaskedWalletHolder implements Parcelable {
    public static final Parcelable.Creator<MaskedWalletHolder> CREATOR = new maps.parcel.MapObjectCreator(20);

    public boolean emailRequired;
    public boolean phoneRequired;
    public WalletOptions options;
    public boolean addressRequired;
    public ItemList items;
    public ArrayList methods;
    public ProxyCardHolder proxyCard;
    public ItemHolder item;
    public boolean uiRequired = true;
    public String content;
    public Bundle state;
    public byte[] payload;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeBoolean(out, 1, emailRequired);
        ByteCodec.writeBoolean(out, 2, phoneRequired);
        ByteCodec.writeParcelable(out, 3, options, flags);
        ByteCodec.writeBoolean(out, 4, addressRequired);
        ByteCodec.writeParcelable(out, 5, items, flags);
        ByteCodec.writeStringList(out, 6, methods);
        ByteCodec.writeParcelable(out, 7, proxyCard, flags);
        ByteCodec.writeParcelable(out, 8, item, flags);
        ByteCodec.writeBoolean(out, 9, uiRequired);
        ByteCodec.writeString(out, 10, content);
        ByteCodec.writeBundle(out, 11, state);
        ByteCodec.writeByteArray(out, 12, payload);
        ByteCodec.endObject(out, start);
    }
}
