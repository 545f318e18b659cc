package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The operator's contact details of a region: name, phone contacts, e-mail, phone, locale, postal
 * address, website and organisation.
 */
public final class Metadata implements Parcelable {
    public static final ContactsCreator CREATOR = new ContactsCreator();

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> extras = new HashMap<>();
    public int revision = -1;
    public String name;
    public ArrayList contacts = new ArrayList();
    public String email;
    public String phone;
    public String locale;
    public String street = "";
    public String city = "";
    public String region = "";
    public String postalCode = "";
    public String country = "";
    public String website = "";
    public String company = "";
    public String department = "";
    public String role = "";
    public String title = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /** ContactsCreator's order, from the JSON text to the title; extras are not parcelled. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(revision);
        parcel.writeString(name);
        parcel.writeTypedList(contacts);
        parcel.writeString(email);
        parcel.writeString(phone);
        parcel.writeString(locale);
        parcel.writeString(street);
        parcel.writeString(city);
        parcel.writeString(region);
        parcel.writeString(postalCode);
        parcel.writeString(country);
        parcel.writeString(website);
        parcel.writeString(company);
        parcel.writeString(department);
        parcel.writeString(role);
        parcel.writeString(title);
    }
}
