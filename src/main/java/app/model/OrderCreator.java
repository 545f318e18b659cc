/*
 * Rebuilds a Journey from a parcel: id comes first, then JSON text, departure and arrival Place
 * objects, duration, a proposition id, extras JSON, price and an ActionButton line. Null strings
 * and null nested objects leave those fields as the constructor set them, and parse errors are
 * rethrown unchanged.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class OrderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            Journey journey = new Journey();
            // The id precedes the JSON here, unlike the creators that start with JSON text, so the
            // writer must follow this order.
            journey.id = parcel.readInt();
            String json = parcel.readString();
            if (json != null) {
                journey.setJson(new JSONObject(json));
            }
            Place departureStop = (Place) parcel.readParcelable(Place.class.getClassLoader());
            if (departureStop != null) {
                journey.departureStop = departureStop;
            }
            Place arrivalStop = (Place) parcel.readParcelable(Place.class.getClassLoader());
            if (arrivalStop != null) {
                journey.arrivalStop = arrivalStop;
            }
            journey.durationMinutes = parcel.readInt();
            journey.drtPropositionId = parcel.readInt();
            String extras = parcel.readString();
            if (extras != null) {
                // The same parsed extras object is stored and used to build the Booking type, so
                // both come from one parse; null extras change neither.
                JSONObject object = journey.extras = new JSONObject(extras);
                journey.type = new Booking(object);
            }
            journey.price = parcel.readDouble();
            ActionButton actionButton = (ActionButton) parcel.readParcelable(Place.class.getClassLoader());
            if (actionButton != null) {
                journey.line = actionButton;
            }
            return journey;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Journey[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
