/*
 * Parcel creator for Cart: it hands reading to Cart's Parcel constructor and makes Cart arrays of
 * the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Cart;

public final class RemoteRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Rb.k_2.f(parcel, "parcel");
        return new Cart(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cart[i];
    }
}
