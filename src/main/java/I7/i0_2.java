/*
 * Carries four optional billing strings across a Parcel. writeToParcel writes them in the order
 * address, email, name, phone, and createFromParcel reads them back in that same order, so the two
 * must change together or the fields swap values. A null field is written by Parcel.writeString
 * and read back as null. Equality and hash cover all four fields.
 */
package I7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The payer's billing details a payment form starts with (each may be null).
 */
public final class i0_2 implements Parcelable {
    public static final Parcelable.Creator<i0_2> CREATOR = new Parcelable.Creator<i0_2>() {
        @Override
        public i0_2 createFromParcel(Parcel in) {
            // The four reads fill the constructor's parameters in order, matching the order
            // writeToParcel writes them.
            return new i0_2(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public i0_2[] newArray(int size) {
            return new i0_2[size];
        }
    };

    public final String address;
    public final String email;
    public final String name;
    public final String phone;

    public i0_2(String address, String email, String name, String phone) {
        this.address = address;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof i0_2)) {
            return false;
        }
        i0_2 other = (i0_2) obj;
        // Objects.equals makes two null fields equal, so two empty instances compare equal.
        return Objects.equals(address, other.address) && Objects.equals(email, other.email)
                && Objects.equals(name, other.name) && Objects.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, email, name, phone);
    }

    @Override
    public String toString() {
        return "BillingDetails(address=" + address + ", email=" + email + ", name=" + name + ", phone=" + phone + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(address);
        out.writeString(email);
        out.writeString(name);
        out.writeString(phone);
    }
}
