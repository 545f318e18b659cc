/*
 * Holds a name and a list of domain strings and writes both to a Parcel, name first. Reading back
 * goes through the CREATOR that ParcelableFactory builds with the argument 7.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import app.parcel.ParcelableFactory;

public final class AllowedDomains implements Parcelable {
    public static final Parcelable.Creator<AllowedDomains> CREATOR = new ParcelableFactory(7);
    public ArrayList domainWhitelist;
    public String name;

    public AllowedDomains(String name, ArrayList domainWhitelist) {
        this.name = name;
        this.domainWhitelist = domainWhitelist;
        new JSONObject();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i3) {
        out.writeString(this.name);
        // writeStringList writes the list size and then each string, and a null list is written as
        // a null marker, so a reader must take the name before the list.
        out.writeStringList(this.domainWhitelist);
    }
}
