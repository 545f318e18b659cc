/*
 * Rebuilds a RideRequest from a Parcel, reading JSON text, version, label, type value and the
 * point list in the order RideRequest.writeToParcel wrote them. Checked exceptions from JSON
 * parsing escape unchecked through sneakyThrow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import Rb.k_2;
import app.core.EnumLike;
import app.ui.util.ComposeUtils;

public final class RideRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            k_2.f(parcel, "parcel");
            RideRequest rideRequest = new RideRequest();
            String string = parcel.readString();
            // Null strings keep the constructor defaults: an empty JSON object, an empty label and
            // the STANDARD type.
            if (string != null) {
                rideRequest.json = new JSONObject(string);
            }

            rideRequest.version = parcel.readInt();
            String label = parcel.readString();
            if (label != null) {
                rideRequest.label = label;
            }
            String secondary = parcel.readString();
            if (secondary != null) {
                // The stored string is matched against every ZoneType constant by
                // ComposeUtils.findByValue, and the result is cast back to ZoneType.
                rideRequest.type = (ZoneType) ComposeUtils.findByValue((EnumLike[]) ZoneType.values(), secondary);
            }
            // Fills the request's own final list in place, decoding each entry with
            // LatLng.CREATOR.
            parcel.readTypedList(rideRequest.points, LatLng.CREATOR);
            return rideRequest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new RideRequest[size];
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
