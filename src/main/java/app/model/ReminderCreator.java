/*
 * Rebuilds a Passenger: JSON text, id, type, six nullable strings for name, contact and document
 * details, age, seat class, a list of ticket ids and a primary byte. After all reads it passes the
 * stored JSON to applyJson. Parse errors are rethrown unchanged.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ReminderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            Passenger passenger = new Passenger(0, 0, null, null, 262143);
            String json = parcel.readString();
            if (json != null) {
                passenger.json = new JSONObject(json);
            }
            passenger.id = parcel.readInt();
            passenger.type = parcel.readInt();
            String firstName = parcel.readString();
            if (firstName != null) {
                passenger.firstName = firstName;
            }
            String lastName = parcel.readString();
            if (lastName != null) {
                passenger.lastName = lastName;
            }
            String email = parcel.readString();
            if (email != null) {
                passenger.email = email;
            }
            String phone = parcel.readString();
            if (phone != null) {
                passenger.phone = phone;
            }
            String documentType = parcel.readString();
            if (documentType != null) {
                passenger.documentType = documentType;
            }
            String documentNumber = parcel.readString();
            if (documentNumber != null) {
                passenger.documentNumber = documentNumber;
            }
            passenger.age = parcel.readInt();
            passenger.seatClass = parcel.readInt();
            // Ticket ids are stored as a count followed by one int each; for example, a count of 3
            // reads three ints into a list sized 3. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException, which leaves through rethrow.
            int count = parcel.readInt();
            ArrayList ticketIds = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                ticketIds.add(Integer.valueOf(parcel.readInt()));
            }
            passenger.ticketIds = ticketIds;
            passenger.isPrimary = parcel.readByte() != 0;
            // Called last, so whatever it does with the JSON happens after every parcel value is
            // in place.
            passenger.applyJson(passenger.json);
            return passenger;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Passenger[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
