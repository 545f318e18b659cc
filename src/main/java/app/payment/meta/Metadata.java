/*
 * Carries a payment method's metadata as a JSONObject across parcels. writeToParcel stores it as
 * its JSON text, and CREATOR parses that text back.
 */
package app.payment.meta;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The metadata of a saved payment method, kept as the JSON the API gave.
 */
public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel parcel) {
            Metadata metadata = new Metadata();
            try {
                // String.valueOf turns a null string into the text "null", which is not a JSON
                // object, so parsing fails. Any parse failure is rethrown unchecked as
                // IllegalStateException.
                metadata.json = new JSONObject(String.valueOf(parcel.readString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return metadata;
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };

    public JSONObject json = new JSONObject();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
    }
}
