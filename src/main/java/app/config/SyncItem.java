package app.config;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.model.ApiModel;

/**
 * Configuration item exchanged with the API. It keeps the raw JSON alongside the parsed sections
 * and can be passed through a Parcel.
 */
public final class SyncItem implements ApiModel {
    public static final SyncItemParcelCreator CREATOR = new SyncItemParcelCreator();
    public final HashMap extras = new HashMap();

    /**
     * Stays -1 until a position is assigned.
     */
    public int index = -1;

    public JSONObject json;

    public Metadata metadata;

    public History history;

    public RideSettings rideSettings;

    public PricingConfig pricingConfig;

    public SyncStatus syncStatus;

    public List tags;

    /**
     * Every section starts non-null and the status starts as UP_TO_DATE, so readers need no null
     * checks on a fresh item.
     */
    public SyncItem() {
        this.json = new JSONObject();
        this.metadata = new Metadata();
        this.history = new History();
        this.rideSettings = new RideSettings();
        this.pricingConfig = new PricingConfig();
        this.syncStatus = SyncStatus.UP_TO_DATE;
        this.tags = new ArrayList();
    }

    /** The pricing features (ride and driver rating...), under the name the screens read. */
    public final PricingConfig getFeatures() {
        return pricingConfig;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override // app.model.ApiModel
    public final JSONObject getJson() {
        return this.json;
    }

    @Override // app.model.ApiModel
    public final HashMap getErrors() {
        return this.extras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i3) {
        parcel.writeString(this.json.toString());
        parcel.writeInt(this.index);
        parcel.writeParcelable(this.metadata, i3);
        parcel.writeParcelable(this.history, i3);
        parcel.writeParcelable(this.rideSettings, i3);
        parcel.writeParcelable(this.pricingConfig, i3);
        parcel.writeString(this.syncStatus.getValue());
        parcel.writeTypedList(this.tags);
        for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            parcel.writeString(str);
            parcel.writeString(str2);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
