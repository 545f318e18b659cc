/*
 * Groups a list of payment sources with an amount, a JSON payload and string extras, and splits
 * the sources by type for display. getCardMethods and getSepaMethods each scan the list twice,
 * once for default entries and once for the rest, and pass both lists to n_2.Z0 for the result.
 * writeToParcel emits the JSON text, version, typed list and amount, then every extras pair.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import Eb.n_2;
import Rb.k_2;
import app.api.ApiModel;

public final class PaymentMethods implements ApiModel {
    public static final BasketCreator CREATOR = new BasketCreator();

    public JSONObject json;
    public final HashMap extras;
    public int version;
    public List methods;
    public double amount;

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

    public PaymentMethods() {
        super();
        this.extras = new HashMap();
        // version and amount start at -1 until assigned; getId reports version.
        this.version = -1;
        this.json = new JSONObject();
        this.methods = new ArrayList();
        this.amount = -1.0;
    }

    // Card methods, default ones first.
    public final ArrayList<PaymentSource> getCardMethods() {
        Iterable iterable = this.methods;
        ArrayList defaultCards = new ArrayList();
        // Every element of methods must be a PaymentSource, or the cast throws ClassCastException.
        // Example: with [A card, B default card, C SEPA], this pass keeps [B], the next keeps [A],
        // and C is left out.
        for (Object next : iterable) {
            PaymentSource paymentSource = (PaymentSource) next;
            if (paymentSource.type == PaymentMethodType.CARD && paymentSource.isDefault) {
                defaultCards.add(next);
            }
        }

        Iterable iterable2 = this.methods;
        ArrayList passengerCards = new ArrayList();
        for (Object next : iterable2) {
            PaymentSource paymentSource = (PaymentSource) next;
            if (paymentSource.type == PaymentMethodType.CARD && !paymentSource.isDefault) {
                passengerCards.add(next);
            }
        }

        return n_2.Z0(defaultCards, passengerCards);
    }

    // SEPA methods, default ones first.
    public final ArrayList<PaymentSource> getSepaMethods() {
        Iterable iterable = this.methods;
        ArrayList defaultSepas = new ArrayList();
        for (Object next : iterable) {
            PaymentSource paymentSource = (PaymentSource) next;
            if (paymentSource.type == PaymentMethodType.SEPA && paymentSource.isDefault) {
                defaultSepas.add(next);
            }
        }

        // Same two-pass split as the card list, filtered on SEPA; list order is kept within each
        // pass.
        Iterable iterable2 = this.methods;
        ArrayList passengerSepas = new ArrayList();
        for (Object next : iterable2) {
            PaymentSource paymentSource = (PaymentSource) next;
            if (paymentSource.type == PaymentMethodType.SEPA && !paymentSource.isDefault) {
                passengerSepas.add(next);
            }
        }

        return n_2.Z0(defaultSepas, passengerSepas);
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
        parcel.writeTypedList(this.methods);
        parcel.writeDouble(this.amount);
        // Each key and value must be a String or the casts throw; pairs go out in HashMap
        // iteration order, which is unspecified.
        for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            parcel.writeString(key);
            parcel.writeString(value);
        }
    }
}
