/*
 * Holds a saved bank account: its session and intent ids, bank name, last four digits and the
 * button and mandate texts shown for it. equals, hashCode and toString cover all six fields.
 * writeToParcel writes them in a fixed order, and CREATOR, the Parcelable.Creator for this class,
 * has to read them back in that same order.
 */
package app.payment.mandate;

import hashing.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import text.MessageBuilder;

public final class SavedAccount extends AccountBase {
    public static final Parcelable.Creator<SavedAccount> CREATOR = new MandateParcelCreator(2);
    public final String bankName;
    public final String financialConnectionsSessionId;
    public final String intentId;
    public final String last4;
    public final String mandateText;
    public final String primaryButtonText;

    /**
     * financialConnectionsSessionId, intentId, last4 and mandateText may be null; hashCode counts
     * each null as 0 and Parcel.writeString accepts it.
     */
    public SavedAccount(String financialConnectionsSessionId, String intentId, String bankName, String last4, String primaryButtonText, String mandateText) {
        Rb.k_2.f(bankName, "bankName");
        Rb.k_2.f(primaryButtonText, "primaryButtonText");
        this.financialConnectionsSessionId = financialConnectionsSessionId;
        this.intentId = intentId;
        this.bankName = bankName;
        this.last4 = last4;
        this.primaryButtonText = primaryButtonText;
        this.mandateText = mandateText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedAccount)) {
            return false;
        }
        // Returns false at the first of the six fields, taken in declaration order, for which
        // Rb.k_2.b returns false; all six must pass for the accounts to be equal.
        SavedAccount savedAccount = (SavedAccount) obj;
        if (!Rb.k_2.b(this.financialConnectionsSessionId, savedAccount.financialConnectionsSessionId)) {
            return false;
        }
        if (!Rb.k_2.b(this.intentId, savedAccount.intentId)) {
            return false;
        }
        if (!Rb.k_2.b(this.bankName, savedAccount.bankName)) {
            return false;
        }
        if (!Rb.k_2.b(this.last4, savedAccount.last4)) {
            return false;
        }
        if (!Rb.k_2.b(this.primaryButtonText, savedAccount.primaryButtonText)) {
            return false;
        }
        if (!Rb.k_2.b(this.mandateText, savedAccount.mandateText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields into one 31-based value in declaration order, counting a null field
        // as 0; it must keep using only fields that equals checks, or equal accounts could hash
        // differently.
        int sessionIdHash;
        int intentIdHash;
        String sessionId = this.financialConnectionsSessionId;
        if (sessionId == null) {
            sessionIdHash = 0;
        } else {
            sessionIdHash = sessionId.hashCode();
        }
        String intent = this.intentId;
        if (intent == null) {
            intentIdHash = 0;
        } else {
            intentIdHash = intent.hashCode();
        }
        // HashUtils.combine takes bankName, the running value (sessionIdHash * 31 + intentIdHash)
        // * 31, and 31; with both ids null that running value is 0.
        int bankNameHash = HashUtils.combine(this.bankName, (sessionIdHash * 31 + intentIdHash) * 31, 31);
        int last4Hash = 0;
        String lastDigits = this.last4;
        if (lastDigits != null) {
            last4Hash = lastDigits.hashCode();
        }
        // last4's hash is added before the next multiply, so with last4 null the value passed to
        // combine is bankNameHash * 31.
        int buttonTextHash = HashUtils.combine(this.primaryButtonText, (bankNameHash + last4Hash) * 31, 31);
        int mandateTextHash = 0;
        String mandate = this.mandateText;
        if (mandate != null) {
            mandateTextHash = mandate.hashCode();
        }
        // mandateText's hash is added last, with no further multiply.
        return buttonTextHash + mandateTextHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedAccount(financialConnectionsSessionId=");
        sb.append(this.financialConnectionsSessionId);
        sb.append(", intentId=");
        sb.append(this.intentId);
        sb.append(", bankName=");
        sb.append(this.bankName);
        sb.append(", last4=");
        sb.append(this.last4);
        sb.append(", primaryButtonText=");
        sb.append(this.primaryButtonText);
        sb.append(", mandateText=");
        // MessageBuilder.build gets the builder, mandateText and the closing ")", and its result
        // is the returned text.
        return MessageBuilder.build(sb, this.mandateText, ")");
    }

    @Override
    public final String getMandateText() {
        return this.mandateText;
    }

    @Override
    public final String getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Rb.k_2.f(parcel, "out");
        parcel.writeString(this.financialConnectionsSessionId);
        parcel.writeString(this.intentId);
        parcel.writeString(this.bankName);
        parcel.writeString(this.last4);
        parcel.writeString(this.primaryButtonText);
        parcel.writeString(this.mandateText);
    }
}
