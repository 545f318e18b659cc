/*
 * Moves shipping details through a Parcel as three strings. The anonymous creator reads them back
 * in the same order that writeToParcel writes them.
 */
package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where to ship: name, address and phone.
 */
public final class ShippingInfo implements Parcelable {
    public static final Parcelable.Creator<ShippingInfo> CREATOR = new Parcelable.Creator<ShippingInfo>() {
        @Override
        public ShippingInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill name, address and
            // phone in turn. A string written as null comes back as null.
            return new ShippingInfo(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ShippingInfo[] newArray(int size) {
            // The array starts with every slot null, for the framework to fill.
            return new ShippingInfo[size];
        }
    };

    public final String name;
    public final String address;
    public final String phone;

    public ShippingInfo(String name, String address, String phone) {
        this.name = name;
        this.address = address;
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Changing this order without changing the creator would swap the fields on the way back.
        out.writeString(name);
        out.writeString(address);
        out.writeString(phone);
    }
}
