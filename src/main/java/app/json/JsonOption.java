/*
 * Wraps a JSONObject so it can travel in a Parcel: writeToParcel stores the object's text, and
 * CREATOR parses it back into a new object.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** An entry of the regional parameters kept as its JSON object (a tag of the region). */
public final class JsonOption implements Parcelable {
    public static final Parcelable.Creator<JsonOption> CREATOR = new Parcelable.Creator<JsonOption>() {
        @Override
        public JsonOption createFromParcel(Parcel parcel) {
            try {
                return new JsonOption(new JSONObject(parcel.readString()));
            } catch (JSONException e) {
                // Text that fails to parse yields an empty object instead of an exception.
                return new JsonOption(new JSONObject());
            }
        }

        @Override
        public JsonOption[] newArray(int size) {
            return new JsonOption[size];
        }
    };

    public final JSONObject json;

    public JsonOption(JSONObject json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the JSON text is written, so nothing outside the object survives the round trip.
        parcel.writeString(json.toString());
    }
}
