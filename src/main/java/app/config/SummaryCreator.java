/*
 * Rebuilds a Thumbnail from a Parcel in the order Thumbnail.writeToParcel writes it: JSON payload,
 * revision, label and link. A JSONException is only printed, and the Thumbnail is returned with
 * revision, label and link still at their defaults because those reads are skipped.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SummaryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Thumbnail[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Thumbnail thumbnail = new Thumbnail();
        try {
            String it = parcel.readString();
            if (it != null) {
                thumbnail.payload = new JSONObject(it);
            }
            thumbnail.revision = parcel.readInt();
            String readString = parcel.readString();
            // A null label or link leaves the empty-string default in place.
            if (readString != null) {
                thumbnail.label = readString;
            }
            String readString2 = parcel.readString();
            if (readString2 != null) {
                thumbnail.link = readString2;
            }
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        return thumbnail;
    }
}
