package t7;

import android.os.Parcel;
import android.os.Parcelable;
import com.stripe.android.model.BankAccount;

/**
 * A bank account: its id, the account holder, the holder type, bank name, country, currency,
 * fingerprint, last digits and routing number, and its status.
 */
public final class AccountDetails implements Parcelable {
    public static final Parcelable.Creator<AccountDetails> CREATOR = new parcel.MultiParcelCreator(10);

    public final String id;
    public final String account;
    public final BankAccount.Type type;
    public final String bankName;
    public final String country;
    public final String currency;
    public final String fingerprint;
    public final String last4;
    public final String routingNumber;
    public final BankAccount.Status status;

    public AccountDetails(String id, String account, BankAccount.Type type, String bankName, String country, String currency, String fingerprint, String last4, String routingNumber, BankAccount.Status status) {
        this.id = id;
        this.account = account;
        this.type = type;
        this.bankName = bankName;
        this.country = country;
        this.currency = currency;
        this.fingerprint = fingerprint;
        this.last4 = last4;
        this.routingNumber = routingNumber;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(account);
        if (type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(type.name());
        }
        out.writeString(bankName);
        out.writeString(country);
        out.writeString(currency);
        out.writeString(fingerprint);
        out.writeString(last4);
        out.writeString(routingNumber);
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(status.name());
        }
    }
}
