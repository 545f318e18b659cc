package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A territory's zone information: an id, a name, the zone items, and a title and description to
 * show.
 */
public final class Sharing implements Parcelable {
    public static final SharingCreator CREATOR = new SharingCreator();

    public JSONObject json = new JSONObject();
    public String id;
    public String name = "";
    public ArrayList<String> items = new ArrayList<>();
    public String title;
    public String description;

    public Sharing() {
    }

    /** A null json keeps the defaults. */
    public Sharing(JSONObject json) {
        if (json == null) {
            return;
        }
        this.json = json;
        id = json.isNull("id") ? null : json.optString("id");
        name = json.optString("name", name);
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        }
        title = json.isNull("title") ? null : json.optString("title");
        description = json.isNull("description") ? null : json.optString("description");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** SharingCreator's order: JSON text, id, name, items, title, description. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeStringList(items);
        parcel.writeString(title);
        parcel.writeString(description);
    }
}
