/*
 * Immutable name-and-number pair that can be parcelled, compared by value and used as a hash key.
 * writeToParcel writes the display name and then the number, the order in which
 * PhoneContactCreator reads them back.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import Rb.k_2;

import util.MessageBuilder;

public final class PhoneContact implements Parcelable {
    /**
     * The entry the Parcel typed-list methods use to rebuild instances, as ContactsCreator does.
     */
    public static final PhoneContactCreator CREATOR = new PhoneContactCreator();
    public final String displayName;
    public final String phoneNumber;

    public PhoneContact(String displayName, String phoneNumber) {
        k_2.f(displayName, "displayName");
        k_2.f(phoneNumber, "phoneNumber");
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneContact)) {
            return false;
        }
        PhoneContact phoneContact = (PhoneContact) obj;
        // Two contacts are equal only when both the name and the number match.
        if (!k_2.b(this.displayName, phoneContact.displayName) || !k_2.b(this.phoneNumber, phoneContact.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the name hash times 31 plus the number hash; name and number hashes of 2
        // and 5 give 67. Contacts that are equal under equals therefore share a hash.
        return this.phoneNumber.hashCode() + (this.displayName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MessageBuilder.appendAndFinish(new StringBuilder("PhoneContact(displayName=").append(this.displayName).append(", phoneNumber="), this.phoneNumber, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        k_2.f(parcel, "parcel");
        // The name must be written first, because PhoneContactCreator takes the first string as
        // the name.
        parcel.writeString(this.displayName);
        parcel.writeString(this.phoneNumber);
    }
}
