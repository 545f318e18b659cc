// Stand-in for Play services wallet's FullWallet (Play services are not served here).
package com.google.android.gms.wallet;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.identity.intents.model.UserAddress;
import parcel.CardInfoHolder;
import parcel.InstrumentDetails;
import parcel.ItemHolder;
import parcel.PaymentMethodHolder;

/**
 * The payment data a wallet gave back: q Google transaction id, r merchant transaction id, s the
 * card, t e-mail, u billing and v shipping address, w payment descriptions, x billing and y
 * shipping user address, z instrument infos, A the payment method token.
 */
public final class FullWallet implements Parcelable {
    public static final Parcelable.Creator<FullWallet> CREATOR = new parcel.MultiParcelCreator(0);

    public String q;
    public String r;
    public CardInfoHolder s;
    public String t;
    public InstrumentDetails u;
    public InstrumentDetails v;
    public String[] w;
    public UserAddress x;
    public UserAddress y;
    public ItemHolder[] z;
    public PaymentMethodHolder A;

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
        ByteCodec.writeParcelable(out, 4, s, flags);
        ByteCodec.writeString(out, 5, t);
        ByteCodec.writeParcelable(out, 6, u, flags);
        ByteCodec.writeParcelable(out, 7, v, flags);
        ByteCodec.writeStringArray(out, 8, w);
        ByteCodec.writeParcelable(out, 9, x, flags);
        ByteCodec.writeParcelable(out, 10, y, flags);
        ByteCodec.writeTypedArray(out, 11, z, flags);
        ByteCodec.writeParcelable(out, 12, A, flags);
        ByteCodec.endObject(out, start);
    }
}
