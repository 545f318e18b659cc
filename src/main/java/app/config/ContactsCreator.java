/*
 * Rebuilds a Metadata record from a Parcel by reading, in order: optional JSON, a revision number,
 * a name, a typed list of PhoneContact entries, contact strings, address and organisation strings,
 * then string pairs for extras. Values are read strictly in sequence, so the layout must match how
 * the record was written. Name, email, phone and locale are assigned exactly as read, null
 * included. The address and organisation strings replace Metadata's defaults only when non-null.
 * Checked exceptions from JSON parsing leave through rethrow.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import Rb.k_2;

public final class ContactsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            k_2.f(parcel, "parcel");
            Metadata metadata = new Metadata();
            String readString = parcel.readString();
            if (readString != null) {
                metadata.json = new JSONObject(readString);
            }
            metadata.revision = parcel.readInt();
            metadata.name = parcel.readString();
            // The list is attached to metadata before readTypedList fills it in place, with each
            // element built by PhoneContact.CREATOR.
            ArrayList arrayList = new ArrayList();
            metadata.contacts = arrayList;
            parcel.readTypedList(arrayList, PhoneContact.CREATOR);
            metadata.email = parcel.readString();
            metadata.phone = parcel.readString();
            metadata.locale = parcel.readString();
            // From here on, each string replaces its field only when the read value is non-null.
            String street = parcel.readString();
            if (street != null) {
                metadata.street = street;
            }
            String city = parcel.readString();
            if (city != null) {
                metadata.city = city;
            }
            String region = parcel.readString();
            if (region != null) {
                metadata.region = region;
            }
            String postalCode = parcel.readString();
            if (postalCode != null) {
                metadata.postalCode = postalCode;
            }
            String country = parcel.readString();
            if (country != null) {
                metadata.country = country;
            }
            String website = parcel.readString();
            if (website != null) {
                metadata.website = website;
            }
            String company = parcel.readString();
            if (company != null) {
                metadata.company = company;
            }
            String department = parcel.readString();
            if (department != null) {
                metadata.department = department;
            }
            String role = parcel.readString();
            if (role != null) {
                metadata.role = role;
            }
            String title = parcel.readString();
            if (title != null) {
                metadata.title = title;
            }
            if (!metadata.extras.isEmpty()) {
                // Reads a count, then key and value strings; a pair is stored only when both are
                // non-null, so a count of 2 with one null value adds one entry.
                int readInt = parcel.readInt();
                for (int i = 0; i < readInt; i++) {
                    String key = parcel.readString();
                    if (key != null) {
                        String value = parcel.readString();
                        if (value != null) {
                            metadata.extras.put(key, value);
                        }
                    }
                }
            }
            return metadata;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Metadata[size];
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
