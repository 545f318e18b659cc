/*
 * Holds a cart's JSON, status and boolean flags, and parcels them itself: writeToParcel emits JSON
 * text, the status value, the flag count and each key with a 1 or 0 byte, and the Parcel
 * constructor, reached through RemoteRecordCreator, reads the same sequence back. code and
 * attributes are not written, so a Cart rebuilt from a parcel has code 0 and an empty attributes
 * map.
 */
package app.model;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.api.ApiModel;

public final class Cart implements ApiModel {
    public static final RemoteRecordCreator CREATOR = new RemoteRecordCreator();
    public int code;
    public HashMap attributes;
    public JSONObject json;
    public CartStatus status;
    public HashMap flags;

    public Cart() {
        this.attributes = new HashMap();
        this.json = new JSONObject();
        this.status = CartStatus.UNKNOWN;
        this.flags = new HashMap();
    }

    /** Reads what writeToParcel writes: JSON text, status value, then the flag count and each flag. */
    public Cart(Parcel parcel) {
        // Runs the no-argument constructor first so flags is an empty map before the loop fills
        // it.
        this();
        try {
            // A null string becomes the text "null", which JSONObject rejects as not an object;
            // that JSONException, like any malformed text, is wrapped in IllegalStateException.
            this.json = new JSONObject(String.valueOf(parcel.readString()));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        this.status = (CartStatus) app.util.Enums.findByValue(CartStatus.values(), String.valueOf(parcel.readString()));
        // Counts down from the stored size, so a size of 0 or less reads no flags; each flag is a
        // key string and a byte where any nonzero value means true.
        for (int i = parcel.readInt(); i > 0; i--) {
            this.flags.put(parcel.readString(), parcel.readByte() != 0);
        }
    }

    @Override
    public final JSONObject getJson() {
        return this.json;
    }

    @Override
    public final int getId() {
        return this.code;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getErrors() {
        return this.attributes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Rb.k_2.f(parcel, "parcel");
        parcel.writeString(this.json.toString());
        parcel.writeString(this.status.value);
        parcel.writeInt(this.flags.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.flags.entrySet()) {
            String key = (String) entry.getKey();
            int flag = ((Boolean) entry.getValue()).booleanValue() ? 1 : 0;
            parcel.writeString(key);
            parcel.writeByte((byte) flag);
        }
    }
}
