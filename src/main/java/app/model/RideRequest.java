/*
 * Carries a named zone request: JSON payload, version, label, ZoneType and a list of points, with
 * an empty label, STANDARD type and -1 version by default. writeToParcel emits these five values
 * in the order RideRequestCreator reads them, storing the type as its getValue() string.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import Rb.k_2;
import app.api.ApiModel;

public final class RideRequest implements ApiModel {
    public static final RideRequestCreator CREATOR = new RideRequestCreator();
    public final HashMap extras;
    public int version;
    public JSONObject json;
    public String label;
    public ZoneType type;
    public final ArrayList points;

    @Override
    public final JSONObject getJson() {
        return this.json;
    }

    @Override
    public final int getId() {
        return this.version;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public RideRequest() {
        super();
        this.extras = new HashMap();
        this.version = -1;
        this.json = new JSONObject();
        this.label = "";
        this.type = ZoneType.STANDARD;
        // Final list, filled in place by RideRequestCreator with LatLng entries read from the
        // parcel.
        this.points = new ArrayList();
    }

    @Override
    public final HashMap getErrors() {
        return this.extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        k_2.f(parcel, "parcel");
        parcel.writeString(this.json.toString());
        parcel.writeInt(this.version);
        parcel.writeString(this.label);
        // The type goes out as its string value so the reader can match it back against
        // ZoneType.values().
        parcel.writeString(this.type.getValue());
        parcel.writeTypedList(this.points);
    }
}
