// Stand-in for Play services' UserAddress (the address a wallet gives back): Play services are not served here.
package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A postal address: name, address line, locality, country code, postal code and phone number. */
public final class UserAddress implements Parcelable {
    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    /**
     * These are public fields here. Play services' UserAddress exposes them through getters such
     * as getName(), and it also carries address2 to address5 and the administrative area.
     */
    public final String name;
    public final String address1;
    public final String locality;
    public final String countryCode;
    public final String postalCode;
    public final String phoneNumber;

    public UserAddress(String name, String address1, String locality, String countryCode, String postalCode, String phoneNumber) {
        this.name = name;
        this.address1 = address1;
        this.locality = locality;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address1);
        out.writeString(locality);
        out.writeString(countryCode);
        out.writeString(postalCode);
        out.writeString(phoneNumber);
    }
}
