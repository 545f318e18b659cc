package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * An invoice: its number, amount and tax, promo code, description, billing frequency, and the
 * samples it covers.
 */
public final class Invoice implements Parcelable {
    public static final InvoiceCreator CREATOR = new InvoiceCreator();

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public double amount;
    public double tax;
    public String number = "";
    public PromoCodeInfo promoCode = new PromoCodeInfo();
    public String description = "";
    public Frequency frequency = Frequency.ONCE;
    public List samples = new ArrayList();

    @Override
    public int describeContents() {
        return 0;
    }

    /** InvoiceCreator's order: JSON text, id, amount, tax, number, promo code, description, frequency, errors, samples. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(id);
        parcel.writeDouble(amount);
        parcel.writeDouble(tax);
        parcel.writeString(number);
        parcel.writeParcelable(promoCode, flags);
        parcel.writeString(description);
        parcel.writeString(frequency.value);
        parcel.writeInt(errors.size());
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeTypedList(samples);
    }
}
