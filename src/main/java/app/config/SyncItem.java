/*
 * Holds a set of regional parameters: the raw JSON, Metadata, History, RideSettings and
 * PricingConfig sections, a sync status, a list of tags, and a string map that getErrors returns.
 * The no-arg constructor gives every section a fresh default and sets the status to UP_TO_DATE.
 * The JSON constructor starts from those defaults and swaps in each section that is present.
 * writeToParcel writes the JSON string, index, sections, status value, tags and map entries in
 * sequence, and CREATOR is an AccountCreator.
 */
package app.config;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.model.ApiModel;

public final class SyncItem implements ApiModel {
    public static final AccountCreator CREATOR = new AccountCreator();
    public final HashMap extras = new HashMap();

    /**
     * Starts at -1, and neither constructor assigns it.
     */
    public int index = -1;

    public JSONObject json;

    public Metadata metadata;

    public History history;

    public RideSettings rideSettings;

    public PricingConfig pricingConfig;

    public SyncStatus syncStatus;

    public List tags;

    public SyncItem() {
        this.json = new JSONObject();
        this.metadata = new Metadata();
        this.history = new History();
        this.rideSettings = new RideSettings();
        this.pricingConfig = new PricingConfig();
        this.syncStatus = SyncStatus.UP_TO_DATE;
        this.tags = new ArrayList();
    }

    /**
     * The regional parameters as get-parameters answers them: "metadata" (the operator's contact
     * details and texts), "history", "ride_settings", "pricing"; absent sections keep their
     * defaults.
     */
    public SyncItem(JSONObject json) {
        this();
        this.json = json;
        JSONObject section = json.optJSONObject("metadata");
        if (section != null) {
            // metadata keeps its default instance and only its json is replaced, whereas history,
            // rideSettings and pricingConfig are rebuilt from their objects.
            metadata.json = section;
        }
        section = json.optJSONObject("history");
        if (section != null) {
            history = new History(section);
        }
        section = json.optJSONObject("ride_settings");
        if (section != null) {
            rideSettings = new RideSettings(section);
        }
        section = json.optJSONObject("pricing");
        if (section != null) {
            pricingConfig = new PricingConfig(section);
        }
        org.json.JSONArray tagList = json.optJSONArray("tags");
        // A missing "tags" array leaves the empty list, and elements that are not objects are
        // skipped, so tags can be shorter than the array.
        for (int i = 0; tagList != null && i < tagList.length(); i++) {
            JSONObject tag = tagList.optJSONObject(i);
            if (tag != null) {
                tags.add(new app.json.JsonOption(tag));
            }
        }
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

    /**
     * The errors map and extras are the same HashMap, so a change made through either one is seen
     * through both.
     */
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
        // The status is written as its getValue string, so a reader has to map it back to a
        // SyncStatus.
        parcel.writeString(this.syncStatus.getValue());
        // writeTypedList writes the size and then each element, so every entry in tags has to be
        // Parcelable.
        parcel.writeTypedList(this.tags);
        // Map entries follow as key string then value string, in the HashMap's iteration order,
        // which is not sorted.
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
