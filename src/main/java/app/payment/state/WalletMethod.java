/*
 * Names a suggested wallet payment method by its type string, as a Hint that crosses a Parcel:
 * writeToParcel writes only type, CREATOR reads it back, and getType returns that same field.
 */
package app.payment.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A wallet payment method suggested on the payment screen (its type).
 */
public final class WalletMethod implements Hint {
    public static final Parcelable.Creator<WalletMethod> CREATOR = new Parcelable.Creator<WalletMethod>() {
        @Override
        public WalletMethod createFromParcel(Parcel parcel) {
            return new WalletMethod(parcel.readString());
        }

        @Override
        public WalletMethod[] newArray(int size) {
            return new WalletMethod[size];
        }
    };

    public final String type;

    public WalletMethod(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another WalletMethod with the same type, null matching null; a different
        // Hint with the same type is not equal.
        return obj instanceof WalletMethod && Objects.equals(type, ((WalletMethod) obj).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
    }
}
