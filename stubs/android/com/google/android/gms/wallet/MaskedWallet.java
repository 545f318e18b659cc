// Stand-in for Play services wallet's MaskedWallet (Play services are not served here).
package com.google.android.gms.wallet;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;
import parcel.CardInfoHolder;
import parcel.InstrumentDetails;
import parcel.ItemHolder;
import parcel.ItemRecord;
import parcel.PaymentMethodHolder;
import parcel.WalletItem;

/**
 * The masked payment data a wallet gave back: q Google and r merchant transaction ids, s payment
 * descriptions, t e-mail, u billing and v shipping address, w wallet objects, x object records, y
 * billing and z shipping user address, A instrument infos.
 */
public final class MaskedWallet implements Parcelable {
    public static final Parcelable.Creator<MaskedWallet> CREATOR = new parcel.MultiParcelCreator(4);

    public String q;
    public String r;
    public String[] s;
    public String t;
    public InstrumentDetails u;
    public InstrumentDetails v;
    public WalletItem[] w;
    public ItemRecord[] x;
    public UserAddress y;
    public UserAddress z;
    public ItemHolder[] A;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 2, q);
        ByteCodec.writeString(out, 3, r);
        ByteCodec.writeStringArray(out, 4, s);
        ByteCodec.writeString(out, 5, t);
        ByteCodec.writeParcelable(out, 6, u, flags);
        ByteCodec.writeParcelable(out, 7, v, flags);
        ByteCodec.writeTypedArray(out, 8, w, flags);
        ByteCodec.writeTypedArray(out, 9, x, flags);
        ByteCodec.writeParcelable(out, 10, y, flags);
        ByteCodec.writeParcelable(out, 11, z, flags);
        ByteCodec.writeTypedArray(out, 12, A, flags);
        ByteCodec.endObject(out, start);
    }
}
