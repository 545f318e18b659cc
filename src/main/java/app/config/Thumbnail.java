/*
 * Keeps a JSON payload, a revision (-1 by default, and also returned by getIndex), a label and a
 * link. They are written to a Parcel in that order, and SummaryCreator reads them back. getErrors
 * returns the extras map.
 */
package app.config;

import android.os.Parcel;

import java.util.HashMap;

import org.json.JSONObject;

import app.model.ApiModel;

public final class Thumbnail implements ApiModel {
    public static final SummaryCreator CREATOR = new SummaryCreator();

    public int revision = -1;

    public JSONObject payload = new JSONObject();

    public final HashMap extras = new HashMap();

    public String label = "";

    public String link = "";

    public final int getIndex() {
        return this.revision;
    }

    @Override // app.model.ApiModel
    public final JSONObject getJson() {
        return this.payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i3) {
        // payload.toString produces the string that SummaryCreator parses back into a JSONObject.
        parcel.writeString(this.payload.toString());
        parcel.writeInt(this.revision);
        parcel.writeString(this.label);
        parcel.writeString(this.link);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.model.ApiModel
    public final HashMap getErrors() {
        return this.extras;
    }
}
