package app.config;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * Whether one search may book several dates at once, read from "enabled".
 */
public final class MultiDateOption extends BaseConfig {
    public static final PhotoCreator CREATOR = new PhotoCreator();

    public MultiDateOption() {
    }

    public MultiDateOption(JSONObject json) {
        super(json);
    }

    /** Reads BaseConfig's parcel layout (JSON text, id, enabled byte); enabled comes back from the JSON. */
    public MultiDateOption(Parcel parcel) {
        super(Badge.readJson(parcel));
        parcel.readInt();
        parcel.readByte();
    }
}
