package app.payment.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A saved payment method: its JSON, a flag and a count.
 */
public final class SavedMethod implements Parcelable {
    public static final SavedMethodCreator CREATOR = new SavedMethodCreator();

    public JSONObject json = new JSONObject();
    public boolean flag;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    /** SavedMethodCreator's order: JSON text, flag byte, count. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeByte((byte) (flag ? 1 : 0));
        parcel.writeInt(count);
    }
}
