/*
 * Rebuilds a PlaceInfo from JSON text, id, name, an int code, address, latitude and longitude
 * doubles and an errors map, in that order. Null strings keep the constructor's values, and a
 * JSONException from malformed text is rethrown unchanged.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class TransactionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            PlaceInfo placeInfo = new PlaceInfo();
            String json = parcel.readString();
            if (json != null) {
                placeInfo.json = new JSONObject(json);
            }
            placeInfo.id = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                placeInfo.name = name;
            }
            // code is an int between name and address, so the writer must put it there or every
            // later read shifts.
            placeInfo.code = parcel.readInt();
            String address = parcel.readString();
            if (address != null) {
                placeInfo.address = address;
            }
            placeInfo.latitude = parcel.readDouble();
            placeInfo.longitude = parcel.readDouble();
            // A count of 1 reads one key and one value; pairs with a null value are skipped, and a
            // count of 0 or less reads nothing.
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                String key = parcel.readString();
                if (key != null) {
                    String value = parcel.readString();
                    if (value != null) {
                        placeInfo.errors.put(key, value);
                    }
                }
            }
            return placeInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceInfo[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
