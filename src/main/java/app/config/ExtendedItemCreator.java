/*
 * Rebuilds a Territory from a Parcel, reading in the order the writer must use. The order is a
 * JSON string, an id, a key and a tag list, then Booking, Sharing, ScheduleDelays, Location2 and
 * Contract parcelables, a typed Rating list, an Extras parcelable, and finally a count of error
 * key/value pairs. When the JSON string is present it also seeds settings. Null reads keep the
 * Territory's own defaults, except for extras, and a JSONException from the JSON string is
 * rethrown unchecked.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment.parcel.Extras;
import app.ui.util.ComposeUtils;

public final class ExtendedItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Territory[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            Territory territory = new Territory();
            String it = parcel.readString();
            if (it != null) {
                territory.json = new JSONObject(it);
                // optJSONObject gives null when "settings" is absent, and TerritorySettings then
                // receives null; settings is rebuilt only when a JSON string was read.
                territory.settings = new TerritorySettings(territory.json.optJSONObject("settings"));
            }
            territory.territoryId = parcel.readInt();
            String readString = parcel.readString();
            if (readString != null) {
                territory.territoryKey = readString;
            }
            // createStringArrayList returns null when a null list was written, and the default
            // tags are then kept.
            ArrayList<String> createStringArrayList = parcel.createStringArrayList();
            if (createStringArrayList != null) {
                territory.territoryTags = createStringArrayList;
            }
            Booking bookingSettings = (Booking) parcel.readParcelable(Booking.class.getClassLoader());
            if (bookingSettings != null) {
                territory.booking = bookingSettings;
            }
            Sharing sharing = (Sharing) parcel.readParcelable(Sharing.class.getClassLoader());
            if (sharing != null) {
                // The Sharing value is stored in zoneInfos and the ScheduleDelays value in
                // waitingList, so match these reads by order rather than by field name.
                territory.zoneInfos = sharing;
            }
            ScheduleDelays scheduleDelays = (ScheduleDelays) parcel.readParcelable(ScheduleDelays.class.getClassLoader());
            if (scheduleDelays != null) {
                territory.waitingList = scheduleDelays;
            }
            Location2 location2 = (Location2) parcel.readParcelable(Location2.class.getClassLoader());
            if (location2 != null) {
                territory.geography = location2;
            }
            Contract contract = (Contract) parcel.readParcelable(Contract.class.getClassLoader());
            if (contract != null) {
                territory.payment = contract;
            }
            // The refund table comes back as the typed list the writer wrote.
            ArrayList<Rating> rating = parcel.createTypedArrayList(Rating.CREATOR);
            if (rating != null) {
                territory.refundTable = rating;
            }
            // Unlike the other nested reads, extras is assigned without a null check, so a null
            // written value leaves it null.
            territory.extras = (Extras) parcel.readParcelable(Extras.class.getClassLoader());
            // The new territory has no errors yet: the writer's count and pairs fill them.
            if (territory.errors.isEmpty()) {
                // Each of the counted entries is a key string followed by a value string, and it
                // is stored only when both are non-null; for example, a count of 2 followed by
                // four non-null strings adds two errors.
                int readInt = parcel.readInt();
                for (int i3 = 0; i3 < readInt; i3++) {
                    String readString2 = parcel.readString();
                    if (readString2 != null) {
                        String readString3 = parcel.readString();
                        if (readString3 != null) {
                            territory.errors.put(readString2, readString3);
                        }
                    }
                }
            }
            return territory;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
