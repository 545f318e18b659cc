/*
 * Rebuilds a PaymentMethods object from a JSON string, an int version, a typed array of
 * PaymentSource entries, a double amount and a string map of extras, read in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class BasketCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            PaymentMethods paymentMethods = new PaymentMethods();
            String json = parcel.readString();
            if (json != null) {
                paymentMethods.json = new JSONObject(json);
            }
            paymentMethods.version = parcel.readInt();
            // The parcel holds the array length and then each element as read by
            // PaymentSource.CREATOR; a negative length yields null, which leaves methods
            // unchanged.
            PaymentSource[] paymentSources = (PaymentSource[]) parcel.createTypedArray(PaymentSource.CREATOR);
            if (paymentSources != null) {
                paymentMethods.methods = Eb.l_2.s0(paymentSources);
            }
            paymentMethods.amount = parcel.readDouble();
            // Extras follow as a count and key/value string pairs; a count of 3 reads six strings,
            // and pairs with a null value are skipped.
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                String key = parcel.readString();
                if (key != null) {
                    String value = parcel.readString();
                    if (value != null) {
                        paymentMethods.extras.put(key, value);
                    }
                }
            }
            return paymentMethods;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentMethods[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
