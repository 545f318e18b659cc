/*
 * Holds a shipping contact (name, address, phone and an optional three-state checkbox) as an
 * immutable value that compares by all four fields and can be passed as a Parcelable.
 * writeToParcel and CREATOR must stay in step: three strings first, then one int for the checkbox.
 */
package app.address.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Where to ship: the name, the address, the phone number, and the state of the form's "billing
 * address is the same" box (null when the form had none).
 */
public final class ShippingDetails implements Parcelable {
    public static final Parcelable.Creator<ShippingDetails> CREATOR = new Parcelable.Creator<ShippingDetails>() {
        @Override
        public ShippingDetails createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them; reordering either side would
            // shift every value into the wrong field.
            String name = in.readString();
            String address = in.readString();
            String phoneNumber = in.readString();
            int checkbox = in.readInt();
            // Any nonzero code other than 2 reads back as false: 0 gives null, 1 gives false and 2
            // gives true.
            return new ShippingDetails(name, address, phoneNumber, checkbox == 0 ? null : checkbox == 2);
        }

        @Override
        public ShippingDetails[] newArray(int size) {
            return new ShippingDetails[size];
        }
    };

    public final String name;
    public final String address;
    public final String phoneNumber;
    public final Boolean isCheckboxSelected;

    public ShippingDetails(String name, String address, String phoneNumber, Boolean isCheckboxSelected) {
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.isCheckboxSelected = isCheckboxSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShippingDetails)) {
            return false;
        }
        ShippingDetails other = (ShippingDetails) obj;
        // Objects.equals treats two nulls as equal, so an absent checkbox matches only another
        // absent one.
        return Objects.equals(name, other.name) && Objects.equals(address, other.address)
                && Objects.equals(phoneNumber, other.phoneNumber) && Objects.equals(isCheckboxSelected, other.isCheckboxSelected);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(name, address, phoneNumber, isCheckboxSelected);
    }

    @Override
    public String toString() {
        return "AddressDetails(name=" + name + ", address=" + address + ", phoneNumber=" + phoneNumber
                + ", isCheckboxSelected=" + isCheckboxSelected + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The box is written as 0 (none), 1 (not ticked) or 2 (ticked). */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeString(phoneNumber);
        // Null is tested first because unboxing a null Boolean would throw NullPointerException.
        out.writeInt(isCheckboxSelected == null ? 0 : isCheckboxSelected ? 2 : 1);
    }
}
