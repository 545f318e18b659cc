/*
 * Carries a wallet's payment data, held as JSON text, across Android parcels: writeToParcel writes
 * the one string and CREATOR's createFromParcel reads it back into a new holder.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payment data a wallet gives back, as its JSON text.
 */
public final class PaymentDataHolder implements Parcelable {
    public static final Parcelable.Creator<PaymentDataHolder> CREATOR = new Parcelable.Creator<PaymentDataHolder>() {
        @Override
        public PaymentDataHolder createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote; the two must stay in the same
            // order because a parcel carries no field names.
            return new PaymentDataHolder(in.readString());
        }

        @Override
        public PaymentDataHolder[] newArray(int size) {
            return new PaymentDataHolder[size];
        }
    };

    public final String json;

    public PaymentDataHolder(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json);
    }
}
