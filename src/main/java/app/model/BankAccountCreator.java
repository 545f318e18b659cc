/*
 * Rebuilds a BankAccount from a parcel in the order JSON text, name, bankCode, branchCode,
 * country, three flag bytes, kind and an errors map, so the writer must produce exactly this
 * sequence. Missing strings keep the constructor's defaults.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.core.ValuedEnum;
import app.util.Enums;

/**
 * Rebuilds a BankAccount. The three flag bytes sit between country and kind, so all must be read at
 * that point to keep kind and the errors map aligned.
 */
public final class BankAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            BankAccount bankAccount = new BankAccount();
            String json = parcel.readString();
            if (json != null) {
                bankAccount.json = new JSONObject(json);
            }
            String name = parcel.readString();
            if (name != null) {
                bankAccount.name = name;
            }
            String bankCode = parcel.readString();
            if (bankCode != null) {
                bankAccount.bankCode = bankCode;
            }
            String branchCode = parcel.readString();
            if (branchCode != null) {
                bankAccount.branchCode = branchCode;
            }
            String country = parcel.readString();
            if (country != null) {
                bankAccount.country = country;
            }
            bankAccount.isDefault = parcel.readByte() != 0;
            bankAccount.isVerified = parcel.readByte() != 0;
            bankAccount.enabled = parcel.readByte() != 0;
            String kind = parcel.readString();
            if (kind != null) {
                // Looks kind up by its stored value among the AccountKind constants, not by
                // constant name; a null kind string leaves the default kind.
                bankAccount.kind = (AccountKind) Enums.findByValue((ValuedEnum[]) AccountKind.values(), kind);
            }
            // The map is written as a count followed by key and value strings; for example, a
            // count of 2 reads four strings, and a count of zero or less reads none.
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                String key = parcel.readString();
                if (key != null) {
                    String value = parcel.readString();
                    // An entry whose value is null is not stored.
                    if (value != null) {
                        bankAccount.errors.put(key, value);
                    }
                }
            }
            return bankAccount;
        } catch (Throwable thrown) {
            // Any checked exception, such as a JSONException from malformed text, reaches the
            // caller as thrown rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new BankAccount[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
