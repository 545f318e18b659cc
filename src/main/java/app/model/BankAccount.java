package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A bank account of the user: holder name, bank and branch codes, country, kind, and whether it
 * is the default and verified.
 */
public final class BankAccount implements Parcelable {
    public static final BankAccountCreator CREATOR = new BankAccountCreator();

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public String name = "";
    public String bankCode = "";
    public String branchCode = "";
    public String country = "";
    public boolean isDefault;
    public boolean isVerified;
    public AccountKind kind = AccountKind.CHECKING;
    /** Whether the entry is in use ("enabled"; a notified contact unless switched off). */
    public boolean enabled = true;

    public BankAccount() {
    }

    /**
     * Reads "name", "bank_code", "branch_code", "country", "is_default", "is_verified" and "kind";
     * an absent key keeps its default, an unknown kind keeps CHECKING.
     */
    public BankAccount(JSONObject json) {
        this.json = json;
        name = json.optString("name", name);
        bankCode = json.optString("bank_code", bankCode);
        branchCode = json.optString("branch_code", branchCode);
        country = json.optString("country", country);
        isDefault = json.optBoolean("is_default", isDefault);
        isVerified = json.optBoolean("is_verified", isVerified);
        enabled = json.optBoolean("enabled", enabled);
        for (AccountKind candidate : AccountKind.values()) {
            if (candidate.value.equals(json.optString("kind"))) {
                kind = candidate;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** BankAccountCreator's order: JSON text, four strings, the three flags, kind, the errors map. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeString(name);
        parcel.writeString(bankCode);
        parcel.writeString(branchCode);
        parcel.writeString(country);
        parcel.writeByte((byte) (isDefault ? 1 : 0));
        parcel.writeByte((byte) (isVerified ? 1 : 0));
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeString(kind.value);
        parcel.writeInt(errors.size());
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
