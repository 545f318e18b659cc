/*
 * Rebuilds a Place from a parcel: JSON text, id, name, address, an optional Coordinates parcelable
 * and an errors map, in that order. A null string or null coordinates leaves the field as
 * constructed, and malformed JSON text is rethrown unchanged from the catch.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class ProductCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            Place place = new Place();
            String json = parcel.readString();
            if (json != null) {
                place.json = new JSONObject(json);
            }
            place.id = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                place.name = name;
            }
            String address = parcel.readString();
            if (address != null) {
                place.address = address;
            }
            // Uses the Coordinates class loader so the nested parcelable's creator can be found;
            // null means a null was written.
            Coordinates coordinates = (Coordinates) parcel.readParcelable(Coordinates.class.getClassLoader());
            if (coordinates != null) {
                place.coordinates = coordinates;
            }
            // A count of 2 reads two key/value string pairs; pairs with a null value are not
            // stored.
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                String key = parcel.readString();
                if (key != null) {
                    String value = parcel.readString();
                    if (value != null) {
                        place.errors.put(key, value);
                    }
                }
            }
            return place;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Place[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
