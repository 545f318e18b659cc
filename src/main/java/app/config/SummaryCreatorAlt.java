/*
 * Rebuilds a RideSettings from a Parcel. The order is a JSON string and a position, two BaseConfig
 * parcelables and two boolean bytes, an AuthConfig, five more BaseConfig parcelables, and then a
 * count of string pairs placed in extras. Every nested parcelable is assigned as read, so a null
 * written value leaves that field null instead of keeping a default. A malformed JSON string is
 * rethrown unchecked.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SummaryCreatorAlt implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new RideSettings[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            RideSettings rideSettings = new RideSettings();
            String it = parcel.readString();
            if (it != null) {
                rideSettings.json = new JSONObject(it);
            }
            rideSettings.position = parcel.readInt();
            // The BaseConfig fields are told apart only by position: favorites and callDriver
            // here, then after the bytes and sso come bookingDriver, removePassenger,
            // callCustomer, callCentral and driverEmergency. Moving one read shifts every later
            // field.
            rideSettings.favorites = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            rideSettings.callDriver = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            // Each flag takes one byte, and any nonzero value means true.
            rideSettings.zonesOnMapEnabled = parcel.readByte() != 0;
            rideSettings.signupAfterSearch = parcel.readByte() != 0;
            rideSettings.sso = (AuthConfig) parcel.readParcelable(AuthConfig.class.getClassLoader());
            rideSettings.bookingDriver = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            rideSettings.removePassenger = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            rideSettings.callCustomer = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            rideSettings.callCentral = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            rideSettings.driverEmergency = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            {
                // For example, a count of 1 followed by two non-null strings adds one extras
                // entry; an entry is added only when both key and value are non-null.
                int readInt = parcel.readInt();
                for (int i3 = 0; i3 < readInt; i3++) {
                    String readString = parcel.readString();
                    if (readString != null) {
                        String readString2 = parcel.readString();
                        if (readString2 != null) {
                            rideSettings.extras.put(readString, readString2);
                        }
                    }
                }
            }
            return rideSettings;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
