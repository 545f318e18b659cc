/*
 * Rebuilds a ThumbnailRecord from a Parcel in the order ThumbnailRecord.writeToParcel writes it:
 * payload JSON, revision, label, link and caption. A null string keeps the empty-string default.
 * If the payload string is not valid JSON, the exception is printed and the record is returned
 * with every later field left at its default.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThumbnailCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new ThumbnailRecord[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ThumbnailRecord thumbnailRecord = new ThumbnailRecord();
        try {
            String it = parcel.readString();
            if (it != null) {
                thumbnailRecord.payload = new JSONObject(it);
            }
            thumbnailRecord.revision = parcel.readInt();
            String readString = parcel.readString();
            if (readString != null) {
                thumbnailRecord.label = readString;
            }
            String readString2 = parcel.readString();
            if (readString2 != null) {
                thumbnailRecord.link = readString2;
            }
            String readString3 = parcel.readString();
            if (readString3 != null) {
                thumbnailRecord.caption = readString3;
            }
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        return thumbnailRecord;
    }
}
