package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fixed-lines setting of a territory's booking settings: on or off, read from "enabled".
 */
public final class Badge extends BaseConfig {
    /** Reads BaseConfig's parcel layout (JSON text, id, enabled byte); enabled comes back from the JSON. */
    public static final Parcelable.Creator<Badge> CREATOR = new Parcelable.Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel parcel) {
            Badge badge = new Badge(readJson(parcel));
            parcel.readInt();
            parcel.readByte();
            return badge;
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };

    public Badge() {
    }

    public Badge(JSONObject json) {
        super(json);
    }

    static JSONObject readJson(Parcel parcel) {
        String text = parcel.readString();
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
