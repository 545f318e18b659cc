package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A passenger of a booking: names, contact, identity document, age, seat class, tickets, and
 * whether this is the booking customer.
 */
public final class Passenger implements Parcelable, model.Traveler {
    public static final ReminderCreator CREATOR = new ReminderCreator();

    public JSONObject json = new JSONObject();
    public int id;
    public int type;
    public String firstName;
    public String lastName;
    public String email = "";
    public String phone = "";
    public String documentType = "";
    public String documentNumber = "";
    public int age = -1;
    public int seatClass = -1;
    public ArrayList ticketIds = new ArrayList();
    public boolean isPrimary;
    /** The customer's saved passenger profile this passenger is, or -1 for a passenger given in full. */
    public int profileId = -1;
    /** Tells apart passengers not saved yet (their id is not set). */
    public String localId = java.util.UUID.randomUUID().toString();
    /** Whether this passenger is the customer. */
    public boolean isMine;
    /** Hidden by the customer: left out when passengers are chosen for a search ("hidden"). */
    public boolean hidden;
    /** Units asked of each requirement item (wheelchair, pet...). */
    public java.util.Map<CategoryItem, Integer> requirements = new java.util.LinkedHashMap<>();

    /** The units asked of each requirement item (the requirements, by item). */
    public java.util.Map<CategoryItem, Integer> getCategoryCounts() {
        return requirements;
    }
    /** The code of the passenger's discount profile ("" for none), and that profile. */
    public String profileCode = "";
    public PassengerProfile profile;
    /** The passenger's age group (-1 when not given) and date of birth (null when not given). */
    public int ageSegment = -1;
    public java.util.Date dateOfBirth;

    /**
     * Each set bit of defaults gives its argument the default instead (bit 0 id, 1 type, 2 first
     * name, 3 last name): -1, -1, "" and "".
     */
    public Passenger(int id, int type, String firstName, String lastName, int defaults) {
        this.id = (defaults & 1) != 0 ? -1 : id;
        this.type = (defaults & 2) != 0 ? -1 : type;
        this.firstName = (defaults & 4) != 0 || firstName == null ? "" : firstName;
        this.lastName = (defaults & 8) != 0 || lastName == null ? "" : lastName;
    }

    /**
     * A passenger alike to another of the customer's: id, passenger type, discount profile (a
     * PassengerProfile) and requirement units (a Map by CategoryItem); names and contact stay empty
     * (defaults is the caller's default-argument mask of the values it leaves out). The two are typed
     * Object so that calls of the other constructor with null names stay unambiguous.
     */
    public Passenger(int id, int type, Object profile, Object requirements, int defaults) {
        this(id, type, "", "", 12);
        this.profile = (PassengerProfile) profile;
        this.profileCode = this.profile != null && this.profile.code != null ? this.profile.code : "";
        this.requirements = new java.util.LinkedHashMap<CategoryItem, Integer>((java.util.Map<CategoryItem, Integer>) requirements);
    }

    /** A passenger read from json (see applyJson); absent values keep the defaults. */
    public Passenger(JSONObject json) {
        this(-1, -1, "", "", 15);
        applyJson(json);
    }

    /** Takes the values json holds ("id", "first_name", "last_name", "email", "phone", "age", "is_primary", "hidden"). */
    public final void applyJson(JSONObject json) {
        this.json = json;
        id = json.optInt("id", id);
        firstName = json.isNull("first_name") ? firstName : json.optString("first_name");
        lastName = json.isNull("last_name") ? lastName : json.optString("last_name");
        email = json.isNull("email") ? email : json.optString("email");
        phone = json.isNull("phone") ? phone : json.optString("phone");
        age = json.optInt("age", age);
        isPrimary = json.optBoolean("is_primary", isPrimary);
        hidden = json.optBoolean("hidden", hidden);
    }

    /** First and last name, either of which may be empty. */
    @Override
    public String getFullName() {
        return (firstName + " " + lastName).trim();
    }

    /** The passenger category whose id is this passenger's type, or null when none is. */
    @Override
    public model.PassengerType getPassengerType() {
        for (model.PassengerType passengerType : config.AppConfig.passengerCatalog().types) {
            if (passengerType.id == type) {
                return passengerType;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** ReminderCreator's order: JSON text, id, type, six strings, age, seat class, ticket ids, primary flag. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(id);
        parcel.writeInt(type);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(phone);
        parcel.writeString(documentType);
        parcel.writeString(documentNumber);
        parcel.writeInt(age);
        parcel.writeInt(seatClass);
        parcel.writeInt(ticketIds.size());
        for (Object ticketId : ticketIds) {
            parcel.writeInt((Integer) ticketId);
        }
        parcel.writeByte((byte) (isPrimary ? 1 : 0));
    }

    /** The passenger as a search or booking sends it in full. */
    public final JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            out.put("first_name", firstName);
            out.put("last_name", lastName);
            out.put("email", email);
            out.put("phone", phone);
            if (age >= 0) {
                out.put("age", age);
            }
            out.put("is_primary", isPrimary);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
