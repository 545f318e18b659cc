/*
 * Pairs a name with a logo URL and writes both to a Parcel as two strings, name first, in the
 * order Audience uses when it writes customers. The CREATOR comes from ParcelableFactory with the
 * argument 8.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.parcel.ParcelableFactory;

public final class NamedLogo implements Parcelable {
    public static final Parcelable.Creator<NamedLogo> CREATOR = new ParcelableFactory(8);
    public String logoUrl;
    public String name;

    public NamedLogo(String name, String logoUrl) {
        this.name = name;
        this.logoUrl = logoUrl;
        new JSONObject();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i3) {
        out.writeString(this.name);
        out.writeString(this.logoUrl);
    }
}
