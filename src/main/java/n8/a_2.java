/*
 * Holds an amount of money as an immutable value that compares by both fields and travels through
 * a Parcel as a long followed by a string.
 */
package n8;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * An amount to pay: its value in the currency's smallest unit and the currency code.
 */
public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes, the long and then the string; swapping
            // either side would misread the amount.
            return new a_2(in.readLong(), in.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final long value;
    public final String currencyCode;

    public a_2(long value, String currencyCode) {
        this.value = value;
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof a_2 && ((a_2) obj).value == value && Objects.equals(((a_2) obj).currencyCode, currencyCode);
    }

    @Override
    public int hashCode() {
        // For 1250 "EUR" this is Long.hashCode(1250) times 31 plus the hash of "EUR"; a null code
        // adds 0, which stays consistent with equals.
        return Long.hashCode(value) * 31 + Objects.hashCode(currencyCode);
    }

    @Override
    public String toString() {
        return "Amount(value=" + value + ", currencyCode=" + currencyCode + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(value);
        out.writeString(currencyCode);
    }
}
