/*
 * Rebuilds a Booking from a Parcel: the JSON string goes through setJson and a type int through
 * setType, then come three int limits, a MultiDateOption, three BaseConfig parcelables and a
 * Badge. A nested read that comes back null keeps the Booking's default, while the ints are taken
 * as read. A malformed JSON string raises a JSONException that is rethrown unchecked.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Booking[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            Booking bookingSettings = new Booking();
            String readString = parcel.readString();
            if (readString != null) {
                bookingSettings.setJson(new JSONObject(readString));
            }
            bookingSettings.setType(parcel.readInt());
            // maxBookingDay, maxSeatsInBus and cancellationThreshold are read back to back with no
            // markers, so their order must match the writer exactly.
            bookingSettings.maxBookingDay = parcel.readInt();
            bookingSettings.maxSeatsInBus = parcel.readInt();
            bookingSettings.cancellationThreshold = parcel.readInt();
            MultiDateOption multiDateOption = (MultiDateOption) parcel.readParcelable(MultiDateOption.class.getClassLoader());
            if (multiDateOption != null) {
                bookingSettings.multiDate = multiDateOption;
            }
            // changeBookingSeats is a plain BaseConfig, written right after multiDate.
            BaseConfig multiDateOption2 = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            if (multiDateOption2 != null) {
                bookingSettings.changeBookingSeats = multiDateOption2;
            }
            // The remaining BaseConfig reads go to multinode and then selfPickup, told apart only
            // by position.
            BaseConfig baseConfig = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            if (baseConfig != null) {
                bookingSettings.multinode = baseConfig;
            }
            BaseConfig baseConfig2 = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            if (baseConfig2 != null) {
                bookingSettings.selfPickup = baseConfig2;
            }
            // The Badge is the last value read, and it is stored in fixedLines.
            Badge badge = (Badge) parcel.readParcelable(Badge.class.getClassLoader());
            if (badge != null) {
                bookingSettings.fixedLines = badge;
            }
            return bookingSettings;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
