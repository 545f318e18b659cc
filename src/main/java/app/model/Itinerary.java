package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A discount profile (student, senior...) that can lower a proposition's price: id, name,
 * status, whether it is disabled, and how it reduces (reduction_type, else a percentage when
 * discount_percentage is given).
 */
public final class Itinerary implements Parcelable {
    public static final Parcelable.Creator<Itinerary> CREATOR = new Parcelable.Creator<Itinerary>() {
        @Override
        public Itinerary createFromParcel(Parcel parcel) {
            try {
                return new Itinerary(new JSONObject(parcel.readString()));
            } catch (JSONException e) {
                return new Itinerary();
            }
        }

        @Override
        public Itinerary[] newArray(int size) {
            return new Itinerary[size];
        }
    };

    public JSONObject json = new JSONObject();
    public int id = -1;
    public String name = "";
    public String status = "";
    public boolean disabled;
    public ReductionType reductionType = ReductionType.PERCENTAGE;

    public Itinerary() {
    }

    public Itinerary(JSONObject json) {
        this.json = json;
        id = json.optInt("id", id);
        name = json.optString("name", name);
        status = json.optString("status", status);
        disabled = json.optBoolean("disabled", false);
        String type = json.optString("reduction_type", "");
        if (type.equalsIgnoreCase("SUBSTRACTION") || type.equalsIgnoreCase("SUBTRACTION") || type.equalsIgnoreCase("AMOUNT")) {
            reductionType = ReductionType.SUBSTRACTION;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** CREATOR reads the profile back from its JSON text. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        String text = json.toString();
        try {
            JSONObject out = new JSONObject(text);
            out.put("id", id);
            out.put("name", name);
            out.put("status", status);
            out.put("disabled", disabled);
            out.put("reduction_type", reductionType == ReductionType.SUBSTRACTION ? "SUBSTRACTION" : "");
            text = out.toString();
        } catch (JSONException e) {
            // keep the original JSON text
        }
        parcel.writeString(text);
    }
}
