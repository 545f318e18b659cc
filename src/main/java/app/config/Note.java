package app.config;

import android.os.Parcel;

import org.json.JSONObject;

/**
 * A setting that is on or off and carries a text to show, read from "enabled" and "text".
 */
public final class Note extends BaseConfig {
    public static final NoteCreator CREATOR = new NoteCreator();

    public JSONObject json = new JSONObject();
    public int index = -1;
    public boolean enabled;
    public String text = "";

    public Note() {
    }

    public Note(JSONObject json) {
        super(json);
        if (json != null) {
            this.json = json;
            this.enabled = super.isEnabled();
            this.text = json.optString("text", "");
        }
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public int getId() {
        return index;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** BaseConfig's layout (JSON text, id, enabled byte), then the text: NoteCreator's order. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(text);
    }
}
