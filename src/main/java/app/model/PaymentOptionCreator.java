/*
 * Rebuilds a PaymentSource whose trailing fields depend on its type: after JSON text, id, name,
 * the type string and a default byte, a SEPA source reads bank, branch, country and last four
 * digits, a CARD source reads brand, last four digits and expiry month and year, and any other
 * type reads nothing more. The writer must emit the same type-dependent tail or later reads shift.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class PaymentOptionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            PaymentSource paymentSource = new PaymentSource();
            String json = parcel.readString();
            if (json != null) {
                paymentSource.json = new JSONObject(json);
            }
            paymentSource.id = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                paymentSource.name = name;
            }
            String typeValue = parcel.readString();
            if (typeValue != null) {
                // Unknown type values fall back to CARD.
                PaymentMethodType matchedType = PaymentMethodType.CARD;
                // Scans the constants in declaration order and keeps the first whose value matches
                // the text.
                for (PaymentMethodType candidate : PaymentMethodType.values()) {
                    if (Rb.k_2.b(candidate.value, typeValue)) {
                        matchedType = candidate;
                        break;
                    }
                }
                paymentSource.type = matchedType;
            }
            // isDefault is read before the branch for every type.
            paymentSource.isDefault = parcel.readByte() != 0;
            // Branches on the field, not on typeValue, so when the type string was null the
            // constructor's default type decides which tail is read.
            PaymentMethodType type = paymentSource.type;
            if (type == PaymentMethodType.SEPA) {
                String bankCode = parcel.readString();
                if (bankCode != null) {
                    paymentSource.bankCode = bankCode;
                }
                String branchCode = parcel.readString();
                if (branchCode != null) {
                    paymentSource.branchCode = branchCode;
                }
                String country = parcel.readString();
                if (country != null) {
                    paymentSource.country = country;
                }
                String last4 = parcel.readString();
                if (last4 != null) {
                    paymentSource.last4 = last4;
                }
            } else if (type == PaymentMethodType.CARD) {
                // For example, a type string with no matching constant becomes CARD, so this
                // branch reads two strings and then expMonth and expYear as ints.
                String brand = parcel.readString();
                if (brand != null) {
                    paymentSource.brand = brand;
                }
                String last4 = parcel.readString();
                if (last4 != null) {
                    paymentSource.last4 = last4;
                }
                paymentSource.expMonth = parcel.readInt();
                paymentSource.expYear = parcel.readInt();
            }
            return paymentSource;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentSource[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
