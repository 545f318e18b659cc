/*
 * Holds one passenger entry and parcels it as six values: quantity, index, type display text, age,
 * discount and a flag stored as one byte. PassengerCreator reads them back in the same order; the
 * JSON and extras map are not written.
 */
package app.model;

import android.os.Parcel;

import java.util.HashMap;

import org.json.JSONObject;

import Rb.k_2;
import app.api.ApiModel;

public final class Passenger2 implements ApiModel {
    public static final PassengerCreator CREATOR = new PassengerCreator();

    public final HashMap extras;
    public JSONObject json;
    public int quantity;
    public int index;
    public String passengerTypeDisplay;
    public int age;
    public int discount;
    public boolean flag;

    /**
     * Never returns null: when the text was never set, the explicit throw null raises
     * NullPointerException if k_2.k itself returns.
     */
    public final String getPassengerTypeDisplay() {
        String passengerTypeDisplay = this.passengerTypeDisplay;
        if (passengerTypeDisplay == null) {
            k_2.k("passengerTypeDisplay");
            throw null;
        }
        return passengerTypeDisplay;
    }

    @Override
    public final JSONObject getJson() {
        return this.json;
    }

    /**
     * The id reported to ApiModel callers is the quantity field, which is -1 until assigned.
     */
    @Override
    public final int getId() {
        return this.quantity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Passenger2() {
        super();
        this.extras = new HashMap();
        this.json = new JSONObject();
        this.quantity = -1;
        this.index = -1;
    }

    @Override
    public final HashMap getErrors() {
        return this.extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        k_2.f(parcel, "parcel");
        parcel.writeInt(this.quantity);
        parcel.writeInt(this.index);
        // Goes through the getter, so parcelling a passenger with no type display text throws
        // instead of writing null.
        parcel.writeString(getPassengerTypeDisplay());
        parcel.writeInt(this.age);
        parcel.writeInt(this.discount);
        parcel.writeByte((byte) (this.flag ? 1 : 0));
    }
}
