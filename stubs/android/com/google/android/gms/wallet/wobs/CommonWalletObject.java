// Stand-in for Play services wallet's CommonWalletObject (Play services are not served here).
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

/** The common part of a wallet object: its id and issuer name. */
public final class CommonWalletObject implements Parcelable {
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new Parcelable.Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel in) {
            return new CommonWalletObject(in.readString(), in.readString());
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };

    public final String id;
    public final String issuerName;

    public CommonWalletObject(String id, String issuerName) {
        this.id = id;
        this.issuerName = issuerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(issuerName);
    }
}
