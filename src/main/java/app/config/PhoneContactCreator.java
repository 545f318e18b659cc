/*
 * Rebuilds a PhoneContact from two parcel strings, name first and then number.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import Rb.k_2;

public final class PhoneContactCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        k_2.f(parcel, "parcel");
        // String.valueOf turns a null read into the text "null", so the constructor always
        // receives non-null strings; arguments evaluate left to right, so the first read becomes
        // the name.
        return new PhoneContact(String.valueOf(parcel.readString()), String.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneContact[size];
    }
}
