/*
 * Holds a new payment method's params and carries them across a Parcel. writeToParcel writes the
 * type's J0_2 name, then writes card, iDEAL, SEPA debit, billing details and metadata in turn,
 * each as an int flag (0 absent, 1 present) followed by that part's fields. CREATOR reads the same
 * sequence back. Any change to the order or fields on one side must be made on the other, or every
 * later read is shifted.
 */
package t7;

import com.stripe.android.model.PaymentMethodCreateParams;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A new payment method's details, in the argument order of the client's constructor: type, card,
 * iDEAL bank, then the slots of methods the app does not use, SEPA debit, the payer's details and
 * the metadata; the last int says which slots were left to their defaults. Parcelled with each part behind a
 * presence flag.
 */
public final class e1_2 extends PaymentMethodCreateParams implements Parcelable {
    public static final Parcelable.Creator<e1_2> CREATOR = new Parcelable.Creator<e1_2>() {
        @Override
        public e1_2 createFromParcel(Parcel in) {
            // The type is restored by its enum name, so a J0_2 constant must keep its name between
            // writing and reading.
            J0_2 type = J0_2.valueOf(in.readString());
            // Month and year are read as values because writeValue lets them be null; the card's
            // token, networks and defaults get null, null and 0.
            U0_2 card = in.readInt() == 0 ? null : new U0_2(in.readString(), (Integer) in.readValue(null),
                    (Integer) in.readValue(null), in.readString(), null, null, 0);
            X0_2 ideal = in.readInt() == 0 ? null : new X0_2(in.readString());
            a1_2 sepaDebit = in.readInt() == 0 ? null : new a1_2(in.readString());
            // The address was written as an arbitrary value, so it is read with this class's
            // loader; the three strings follow in email, name, phone order, matching the
            // constructor.
            x0_2 billing = in.readInt() == 0 ? null : new x0_2(in.readValue(e1_2.class.getClassLoader()),
                    in.readString(), in.readString(), in.readString());
            Map metadata = in.readInt() == 0 ? null : new HashMap();
            if (metadata != null) {
                in.readMap(metadata, null);
            }
            // The fpx, AU BECS, Bacs and Sofort slots have no parcelled form and come back null.
            return new e1_2(type, card, ideal, null, sepaDebit, null, null, null, billing, metadata, 0);
        }

        @Override
        public e1_2[] newArray(int size) {
            return new e1_2[size];
        }
    };

    public e1_2(J0_2 type, U0_2 card, X0_2 ideal, Object fpx, a1_2 sepaDebit, Object auBecsDebit, Object bacsDebit,
            Object sofort, x0_2 billingDetails, Map metadata, int defaults) {
        // Only type, card, iDEAL, SEPA debit, billing details and metadata reach the client's
        // params.
        super(type.type, card, ideal, sepaDebit, billingDetails, metadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (J0_2 kind : J0_2.values()) {
            if (kind.type == type) {
                out.writeString(kind.name());
            }
        }
        out.writeInt(card == null ? 0 : 1);
        if (card != null) {
            out.writeString(card.number);
            out.writeValue(card.expiryMonth);
            out.writeValue(card.expiryYear);
            out.writeString(card.cvc);
        }
        out.writeInt(ideal == null ? 0 : 1);
        if (ideal != null) {
            out.writeString(ideal.bank);
        }
        out.writeInt(sepaDebit == null ? 0 : 1);
        if (sepaDebit != null) {
            out.writeString(sepaDebit.iban);
        }
        out.writeInt(billingDetails == null ? 0 : 1);
        if (billingDetails != null) {
            out.writeValue(billingDetails.address);
            out.writeString(billingDetails.email);
            out.writeString(billingDetails.name);
            out.writeString(billingDetails.phone);
        }
        out.writeInt(metadata == null ? 0 : 1);
        if (metadata != null) {
            out.writeMap(metadata);
        }
    }
}
