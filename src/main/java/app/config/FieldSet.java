/*
 * Carries two string lists, regular fields and custom fields, which default to empty. They are
 * written to a Parcel as two string lists, regular first, and read back through the CREATOR that
 * ParcelableFactory builds with 9.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import app.parcel.ParcelableFactory;

public final class FieldSet implements Parcelable {
    public static final Parcelable.Creator<FieldSet> CREATOR = new ParcelableFactory(9);
    public ArrayList customFields;
    public ArrayList regularFields;

    public FieldSet(ArrayList regularFields, ArrayList customFields) {
        this.regularFields = regularFields;
        this.customFields = customFields;
        new JSONObject();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i3) {
        out.writeStringList(this.regularFields);
        // A Parcel holds no field names, so the reader must take the regular list first and then
        // this one.
        out.writeStringList(this.customFields);
    }

    public FieldSet() {
        this(new ArrayList(), new ArrayList());
    }
}
