/*
 * Has the same shape as Thumbnail plus a caption: a JSON payload, a revision returned by getIndex,
 * a label, a link and a caption. They are written to a Parcel in that order and read back by
 * ThumbnailCreator. The constructor sets the payload to an empty JSONObject and all three strings
 * to empty, so none of them starts null, and revision starts at -1.
 */
package app.config;

import android.os.Parcel;

import java.util.HashMap;

import org.json.JSONObject;

import app.model.ApiModel;

public final class ThumbnailRecord implements ApiModel {
    public static final ThumbnailCreator CREATOR = new ThumbnailCreator();

    public int revision = -1;

    public JSONObject payload;

    public final HashMap extras;

    public String label;

    public String link;

    public String caption;

    public ThumbnailRecord() {
        this.payload = new JSONObject();
        this.extras = new HashMap();
        this.label = "";
        this.link = "";
        this.caption = "";
    }

    public final int getIndex() {
        return this.revision;
    }

    @Override // app.model.ApiModel
    public final JSONObject getJson() {
        return this.payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i3) {
        parcel.writeString(this.payload.toString());
        parcel.writeInt(this.revision);
        parcel.writeString(this.label);
        parcel.writeString(this.link);
        parcel.writeString(this.caption);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * getErrors hands out the extras map itself, so a caller that changes it changes this record.
     */
    @Override // app.model.ApiModel
    public final HashMap getErrors() {
        return this.extras;
    }
}
