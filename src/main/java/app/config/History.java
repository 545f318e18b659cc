package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The ride history settings of a region ("history" of the regional parameters): whether it is
 * offered (config.enabled), which rides it lists and from where, its version, and the time zone its
 * dates are shown in.
 */
public final class History implements Parcelable {
    public static final PreferencesCreator CREATOR = new PreferencesCreator();

    public JSONObject json = new JSONObject();
    public int version = -1;
    public HistoryType type = HistoryType.ALL;
    public BaseConfig config = new BaseConfig();
    public HistorySource source = HistorySource.SERVER;
    public final HashMap<String, String> extras = new HashMap<>();
    public String timeZoneId;
    public TimeZone timeZone = TimeZone.getDefault();

    public History() {
    }

    /** Reads "version", "type", "source", "time_zone"; "enabled" goes to config. */
    public History(JSONObject json) {
        this.json = json;
        version = json.optInt("version", version);
        for (HistoryType candidate : HistoryType.values()) {
            if (candidate.value.equals(json.optString("type"))) {
                type = candidate;
            }
        }
        for (HistorySource candidate : HistorySource.values()) {
            if (candidate.value.equals(json.optString("source"))) {
                source = candidate;
            }
        }
        config = new BaseConfig(json);
        if (!json.isNull("time_zone")) {
            timeZoneId = json.optString("time_zone");
            timeZone = TimeZone.getTimeZone(timeZoneId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PreferencesCreator's order. The creator reads extras only into a History that already has
     * some, which a new one never has, so they are not written; the time zone id is written after
     * a marker (null when there is none).
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(version);
        parcel.writeString(type.value);
        parcel.writeParcelable(config, flags);
        parcel.writeString(source.value);
        parcel.writeString(timeZoneId);
        if (timeZoneId != null) {
            parcel.writeString(timeZoneId);
        }
    }
}
