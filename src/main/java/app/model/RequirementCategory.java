package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The settings of a requirement: its id, name and label, the least and most units one may ask,
 * its position in the list, and where it is asked ("key": SEARCH or BOOKING).
 */
public final class RequirementCategory implements Parcelable {
    public static final SettingsCreator CREATOR = new SettingsCreator();

    public JSONObject json = new JSONObject();
    public int id = -1;
    public String name = "";
    public String label = "";
    public int minimum;
    public int maximum;
    public int position = -1;
    public ItemHolder holder = ItemHolder.SEARCH;

    public RequirementCategory() {
    }

    /** An absent key keeps its default; an unknown "key" keeps SEARCH. */
    public RequirementCategory(JSONObject json) {
        this.json = json;
        id = json.optInt("id", id);
        name = json.optString("name", name);
        label = json.optString("label", label);
        minimum = json.optInt("minimum", minimum);
        maximum = json.optInt("maximum", maximum);
        position = json.optInt("position", position);
        for (ItemHolder candidate : ItemHolder.values()) {
            if (candidate.name().equals(json.optString("key"))) {
                holder = candidate;
            }
        }
    }

    /** Where the requirement is asked (its "key"). */
    public ItemHolder getKey() {
        return holder;
    }

    /** The least units one may ask (ComposeUtils reads it as minCount). */
    public int getMinCount() {
        return minimum;
    }

    /** The most units one may ask. */
    public int getMaxCount() {
        return maximum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** SettingsCreator's order: JSON text, id, name, label, minimum, maximum, position, holder. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(label);
        parcel.writeInt(minimum);
        parcel.writeInt(maximum);
        parcel.writeInt(position);
        parcel.writeString(holder.name());
    }
}
