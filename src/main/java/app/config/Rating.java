package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One row of a territory's refund table.
 */
public final class Rating implements Parcelable {
    public static final RatingCreator CREATOR = new RatingCreator();

    public int index = -1;
    public int value = -1;
    public int count = -1;
    public int total = -1;

    public Rating() {
    }

    /** An absent or unreadable key keeps -1. */
    public Rating(JSONObject json) {
        index = json.optInt("id", index);
        value = json.optInt("value", value);
        count = json.optInt("count", count);
        total = json.optInt("total", total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** RatingCreator's order: index, value, count, total. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
        parcel.writeInt(value);
        parcel.writeInt(count);
        parcel.writeInt(total);
    }
}
