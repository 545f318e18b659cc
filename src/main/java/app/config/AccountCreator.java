/*
 * Rebuilds a SyncItem from a Parcel by reading its fields in a fixed sequence: an optional JSON
 * string, an index, four nested parcelables, a status string, then a typed list of JsonOption
 * tags. Parcel reads are positional, so this sequence must mirror the order in which the item was
 * written. A null nested value or null string leaves the SyncItem's own default in place. Any
 * Throwable, including the checked JSONException from parsing, passes through rethrow, so
 * createFromParcel need not declare it.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONObject;

import Rb.k_2;

import app.ui.util.ComposeUtils;

import app.json.JsonOption;

import app.core.EnumLike;

public final class AccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            k_2.f(parcel, "parcel");
            SyncItem syncItem = new SyncItem();
            String readString = parcel.readString();
            if (readString != null) {
                // A null string means no JSON was written; a non-null one must parse, or the
                // JSONException leaves through rethrow.
                syncItem.json = new JSONObject(readString);
            }
            syncItem.index = parcel.readInt();
            ClassLoader classLoader = Metadata.class.getClassLoader();
            // readParcelable returns null when null was written; this guard and the ones below
            // then keep the SyncItem's default.
            Metadata metadata = (Metadata) parcel.readParcelable(classLoader);
            if (metadata != null) {
                syncItem.metadata = metadata;
            }
            ClassLoader historyClassLoader = History.class.getClassLoader();
            History history = (History) parcel.readParcelable(historyClassLoader);
            if (history != null) {
                syncItem.history = history;
            }
            // The loader comes from the SyncItem's current rideSettings instance, so this line
            // needs that field to be non-null right after construction.
            ClassLoader summaryClassLoader = syncItem.rideSettings.getClass().getClassLoader();
            RideSettings rideSettings = (RideSettings) parcel.readParcelable(summaryClassLoader);
            if (rideSettings != null) {
                syncItem.rideSettings = rideSettings;
            }
            ClassLoader settingsClassLoader = PricingConfig.class.getClassLoader();
            PricingConfig pricingConfig = (PricingConfig) parcel.readParcelable(settingsClassLoader);
            if (pricingConfig != null) {
                syncItem.pricingConfig = pricingConfig;
            }
            String statusValue = parcel.readString();
            if (statusValue != null) {
                // The status travels as its value string and is mapped back to a SyncStatus
                // constant by findByValue over all constants.
                syncItem.syncStatus = (SyncStatus) ComposeUtils.findByValue((EnumLike[]) SyncStatus.values(), statusValue);
            }
            ClassLoader tagsClassLoader = JsonOption.class.getClassLoader();
            // Reads a length-prefixed list and builds each element with JsonOption.CREATOR.
            syncItem.tags = parcel.createTypedArrayList(JsonOption.CREATOR);
            return syncItem;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new SyncItem[size];
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
