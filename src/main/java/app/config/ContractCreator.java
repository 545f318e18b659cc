/*
 * Rebuilds a Contract from a Parcel in a fixed order: a JSON string, an enabled byte and a label,
 * then four nested parcelables (a BaseConfig, a Note, a second BaseConfig and a PaymentSource).
 * Any read that comes back null keeps the value the new Contract already had. readJsonOnlySections
 * is called last, and a malformed JSON string raises a JSONException that is rethrown unchecked
 * through sneakyThrow.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContractCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Contract[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            Contract contract = new Contract();
            String it = parcel.readString();
            if (it != null) {
                contract.json = new JSONObject(it);
            }
            // Any nonzero byte counts as true.
            contract.enabled = parcel.readByte() != 0;
            String readString = parcel.readString();
            if (readString != null) {
                contract.label = readString;
            }
            // The two BaseConfig reads are told apart only by position: the first becomes
            // baseConfig and the second secondaryConfig, so swapping them on the writer side swaps
            // the fields.
            BaseConfig baseConfig = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            if (baseConfig != null) {
                contract.baseConfig = baseConfig;
            }
            Note note = (Note) parcel.readParcelable(Note.class.getClassLoader());
            if (note != null) {
                contract.note = note;
            }
            BaseConfig baseConfig2 = (BaseConfig) parcel.readParcelable(BaseConfig.class.getClassLoader());
            if (baseConfig2 != null) {
                contract.secondaryConfig = baseConfig2;
            }
            PaymentSource reference2 = (PaymentSource) parcel.readParcelable(PaymentSource.class.getClassLoader());
            if (reference2 != null) {
                contract.reference = reference2;
            }
            // Called only after every parcel field is set, so it sees the restored json.
            contract.readJsonOnlySections();
            return contract;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
