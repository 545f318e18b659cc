package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact: name, e-mail, phone, address, city and country.
 */
public final class Contact implements Parcelable {
    public static final Parcelable.Creator<Contact> CREATOR = new parcel.MultiParcelCreator(9);

    public final String name;
    public final String email;
    public final String phone;
    public final String address;
    public final String city;
    public final String country;

    public Contact(String name, String email, String phone, String address, String city, String country) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.country = country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(email);
        out.writeString(phone);
        out.writeString(address);
        out.writeString(city);
        out.writeString(country);
    }
}
