/*
 * Rebuilds an Invoice: JSON text, id, amount, tax, number, an optional PromoCodeInfo, description,
 * frequency, an errors map and then an array of GeoSample entries, all in that order. Strings and
 * nested objects that read as null keep the defaults the no-argument constructor set, and any
 * parse error is rethrown unchanged.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.core.ValuedEnum;
import app.util.Enums;

public final class InvoiceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            Invoice invoice = new Invoice();
            String json = parcel.readString();
            if (json != null) {
                invoice.json = new JSONObject(json);
            }
            invoice.id = parcel.readInt();
            invoice.amount = parcel.readDouble();
            invoice.tax = parcel.readDouble();
            String number = parcel.readString();
            if (number != null) {
                invoice.number = number;
            }
            PromoCodeInfo promoCodeInfo = (PromoCodeInfo) parcel.readParcelable(PromoCodeInfo.class.getClassLoader());
            if (promoCodeInfo != null) {
                invoice.promoCode = promoCodeInfo;
            }
            String description = parcel.readString();
            if (description != null) {
                invoice.description = description;
            }
            String frequency = parcel.readString();
            if (frequency != null) {
                // Frequency is matched by its stored value against Frequency.values(), not by
                // constant name.
                invoice.frequency = (Frequency) Enums.findByValue((ValuedEnum[]) Frequency.values(), frequency);
            }
            // Errors arrive as a count and key/value string pairs; a count of 0 reads nothing and
            // leaves the map as constructed.
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                String key = parcel.readString();
                if (key != null) {
                    String value = parcel.readString();
                    if (value != null) {
                        invoice.errors.put(key, value);
                    }
                }
            }
            // Read last, so the writer must append the samples after the errors map; a negative
            // stored length gives null and leaves samples unchanged.
            GeoSample[] geoSamples = (GeoSample[]) parcel.createTypedArray(GeoSample.CREATOR);
            if (geoSamples != null) {
                invoice.samples = Eb.l_2.s0(geoSamples);
            }
            return invoice;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Invoice[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
