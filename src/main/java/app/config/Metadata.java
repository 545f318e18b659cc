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

    // The service information texts and links of the regional metadata, "" when not given.

    public String getSchedule() {
        return json.optString("schedule", "");
    }

    public String getDesign() {
        return json.optString("design", "");
    }

    public String getTicketing() {
        return json.optString("ticketing", "");
    }

    public String getEquipment() {
        return json.optString("equipment", "");
    }

    public String getContactForm() {
        return json.optString("contact_form", "");
    }

    public String getCguUrl() {
        return json.optString("cgu_url", "");
    }

    public String getLegalTerms() {
        return json.optString("legal_terms", "");
    }

    /** The label of the marketing opt-in box of the profile form ("market_opt_in_label"), null when not given. */
    public String getMarketOptInLabel() {
        return json.isNull("market_opt_in_label") ? null : json.optString("market_opt_in_label");
    }

    /** The region's time zone ("time_zone"), the device's when not given. */
    public java.util.TimeZone getTimeZone() {
        String id = json.optString("time_zone", "");
        return id.isEmpty() ? java.util.TimeZone.getDefault() : java.util.TimeZone.getTimeZone(id);
    }

    /** The label of the terms box of the sign-up forms ("terms_label"), null when not given. */
    public String getTermsLabel() {
        return json.isNull("terms_label") ? null : json.optString("terms_label");
    }

    public String getPrivacyUrl() {
        return json.optString("privacy_url", "");
    }

    /** The support phone numbers ("phone_contacts": name, phone_number). */
    public ArrayList<PhoneContact> getPhoneContacts() {
        ArrayList<PhoneContact> phones = new ArrayList<>();
        org.json.JSONArray array = json.optJSONArray("phone_contacts");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject phone = array.optJSONObject(i);
            if (phone != null) {
                phones.add(new PhoneContact(phone.optString("name", ""), phone.optString("phone_number", "")));
            }
        }
        return phones;
    }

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
