/*
 * Rebuilds a Location2 from a Parcel in the order JSON string, index, label, latitude, longitude
 * and radius. A malformed JSON string surfaces as an unchecked JSONException through sneakyThrow.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Location2[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            Location2 location2 = new Location2();
            String it = parcel.readString();
            if (it != null) {
                location2.json = new JSONObject(it);
            }
            location2.index = parcel.readInt();
            String readString = parcel.readString();
            // A null label keeps the Location2 default instead of overwriting it.
            if (readString != null) {
                location2.label = readString;
            }
            // The coordinates are doubles and the radius is an int, so the writer must call
            // writeDouble twice and then writeInt to keep the reads aligned.
            location2.latitude = parcel.readDouble();
            location2.longitude = parcel.readDouble();
            location2.radius = parcel.readInt();
            return location2;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
