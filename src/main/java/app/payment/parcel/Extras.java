package app.payment.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.payment.meta.Metadata;

/**
 * A territory's extra payment data: a count, a saved payment method and its metadata.
 */
public final class Extras implements Parcelable {
    public static final PaymentDataCreator CREATOR = new PaymentDataCreator();

    public JSONObject json = new JSONObject();
    public int count = -1;
    public SavedMethod saved;
    public Metadata metadata;

    /** The territory's custom fields ("custom_fields"), null when it asks none. */
    public customfields.CustomFieldsConfig customFieldsConfig;

    public Extras() {
    }

    /** From a territory's "extras" object: its JSON and "count" (-1 when absent); null keeps the defaults. */
    public Extras(JSONObject json) {
        if (json != null) {
            this.json = json;
            count = json.optInt("count", count);
            readCustomFields();
        }
    }

    /** The custom fields only the JSON carries; PaymentDataCreator reads them back from it too. */
    void readCustomFields() {
        if (json.optJSONArray("custom_fields") != null) {
            customFieldsConfig = new customfields.CustomFieldsConfig(json.optJSONArray("custom_fields"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** PaymentDataCreator's order: JSON text, count, saved method, metadata. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(count);
        parcel.writeParcelable(saved, flags);
        parcel.writeParcelable(metadata, flags);
    }
}
