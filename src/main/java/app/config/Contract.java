package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A territory's payment settings: whether payment is on, the currency, the credits setting, a
 * note, a second setting, and the card provider's account.
 */
public final class Contract implements Parcelable {
    public static final ContractCreator CREATOR = new ContractCreator();

    public JSONObject json = new JSONObject();
    public boolean enabled;
    public String label = "";
    public BaseConfig baseConfig = new BaseConfig();
    public Note note = new Note();
    public BaseConfig secondaryConfig = new BaseConfig();
    public PaymentSource reference = new PaymentSource();
    /** The credits a customer may owe at most ("credits" {"limit"}), 0 when not given. */
    public int creditLimit;
    /** The Payzone section ("payzone"), null when absent. */
    public BookingConfig booking;
    /** The PayPal section ("paypal"), null when absent. */
    public WaitingListConfig waitingList;

    public Contract() {
    }

    /** A null json keeps the defaults; a missing section keeps its default. */
    public Contract(JSONObject json) {
        if (json == null) {
            return;
        }
        this.json = json;
        enabled = json.optBoolean("enabled", enabled);
        label = json.optString("currency", label);
        JSONObject section = json.optJSONObject("credits");
        if (section != null) baseConfig = new BaseConfig(section);
        section = json.optJSONObject("note");
        if (section != null) note = new Note(section);
        section = json.optJSONObject("secondary_config");
        if (section != null) secondaryConfig = new BaseConfig(section);
        section = json.optJSONObject("stripe");
        if (section != null) reference = new PaymentSource(section);
        readJsonOnlySections();
    }

    /** The settings only the JSON carries (credit limit, Payzone, PayPal); ContractCreator reads them back from it too. */
    void readJsonOnlySections() {
        JSONObject section = json.optJSONObject("credits");
        if (section != null) creditLimit = section.optInt("limit", creditLimit);
        section = json.optJSONObject("payzone");
        if (section != null) booking = new BookingConfig(section);
        section = json.optJSONObject("paypal");
        if (section != null) waitingList = new WaitingListConfig(section);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** ContractCreator's order: JSON text, enabled byte, label, baseConfig, note, secondaryConfig, reference. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeString(label);
        parcel.writeParcelable(baseConfig, flags);
        parcel.writeParcelable(note, flags);
        parcel.writeParcelable(secondaryConfig, flags);
        parcel.writeParcelable(reference, flags);
    }
}
