/*
 * Carries the billing collection settings across a Parcel: the four setting strings, then the
 * attach flag stored as an int. createFromParcel reads the fields in the order writeToParcel
 * writes them (name, phone, email, address, flag), so both methods must change together. Nothing
 * here checks the strings against the allowed values, so any string, or null, passes through
 * unchanged. Equality and hash cover all five fields.
 */
package I7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Which billing details a payment form collects: for the name, phone, e-mail and address, one of
 * "automatic", "never" or "always" ("full" for the address), and whether the details given are
 * attached to the new payment method.
 */
public final class j0_2 implements Parcelable {
    public static final Parcelable.Creator<j0_2> CREATOR = new Parcelable.Creator<j0_2>() {
        @Override
        public j0_2 createFromParcel(Parcel in) {
            // The flag is read as an int: 1 from writeToParcel gives true, and any other non-zero
            // value would also give true.
            return new j0_2(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public j0_2[] newArray(int size) {
            return new j0_2[size];
        }
    };

    public final String name;
    public final String phone;
    public final String email;
    public final String address;
    public final boolean attachDefaultsToPaymentMethod;

    public j0_2(String name, String phone, String email, String address, boolean attachDefaultsToPaymentMethod) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.attachDefaultsToPaymentMethod = attachDefaultsToPaymentMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof j0_2)) {
            return false;
        }
        j0_2 other = (j0_2) obj;
        // Compares the strings with null-safe equality and the flag directly, so instances
        // differing only in the flag are unequal.
        return Objects.equals(name, other.name) && Objects.equals(phone, other.phone) && Objects.equals(email, other.email)
                && Objects.equals(address, other.address) && attachDefaultsToPaymentMethod == other.attachDefaultsToPaymentMethod;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone, email, address, attachDefaultsToPaymentMethod);
    }

    @Override
    public String toString() {
        return "BillingDetailsCollectionConfiguration(name=" + name + ", phone=" + phone + ", email=" + email
                + ", address=" + address + ", attachDefaultsToPaymentMethod=" + attachDefaultsToPaymentMethod + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(phone);
        out.writeString(email);
        out.writeString(address);
        // Parcel gets the boolean as an int, 1 for true and 0 for false, which createFromParcel
        // turns back into the flag.
        out.writeInt(attachDefaultsToPaymentMethod ? 1 : 0);
    }
}
