/*
 * Rebuilds a Passenger2 from a Parcel by reading back the values Passenger2.writeToParcel writes,
 * in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import Rb.k_2;

public final class PassengerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        k_2.f(parcel, "parcel");
        Passenger2 passenger = new Passenger2();
        passenger.quantity = parcel.readInt();
        passenger.index = parcel.readInt();
        String secondary = parcel.readString();
        // A null string leaves the field unset, so a later getPassengerTypeDisplay call on the
        // result throws.
        if (secondary != null) {
            passenger.passengerTypeDisplay = secondary;
        }
        passenger.age = parcel.readInt();
        passenger.discount = parcel.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that is written.
        passenger.flag = parcel.readByte() != 0;
        return passenger;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Passenger2[size];
    }
}
