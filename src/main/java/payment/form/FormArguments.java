/*
 * Holds the settings a payment form is built from and passes them across Android parcels. Its
 * value methods (equals, hashCode and toString) cover all twelve fields. writeToParcel fixes the
 * byte order that CREATOR must read back. Four fields are passed to k_2.f in the constructor and
 * are used without null checks later. The other object fields are allowed to be null.
 */
package payment.form;

import I7.i0_2;
import I7.j0_2;

import Rb.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.address.search.ShippingDetails;

import com.onesignal.l1_2;

import java.util.Iterator;
import java.util.List;

import n8.a_2;

import parcel.CreatorFactory;

import t7.e1_2;

import util.HashUtils;

public final class FormArguments implements Parcelable {

    /**
     * Whatever this creator reads must follow the exact write order in writeToParcel; reordering
     * either side corrupts every field after the change.
     */
    public static final Parcelable.Creator<FormArguments> CREATOR = new CreatorFactory(17);
    public final boolean requiresMandate;
    public final a_2 amount;
    public final i0_2 billingDetails;
    public final j0_2 billingDetailsCollectionConfiguration;
    public final e1_2 initialPaymentMethodCreateParams;
    public final String merchantName;
    public final List requiredFields;
    public final boolean showCheckboxControlledFields;
    public final ShippingDetails shippingDetails;
    public final boolean showCheckbox;
    public final boolean isEligibleForCardBrandChoice;
    public final String paymentMethodCode;

    /**
     * amount, billingDetails, shippingDetails and paymentMethodCreateParams are not passed to
     * k_2.f. hashCode and writeToParcel both handle a null in these.
     */
    public FormArguments(String paymentMethodCode, boolean showCheckbox, boolean showCheckboxControlledFields, boolean isEligibleForCardBrandChoice, String merchantName, a_2 amount, i0_2 billingDetails, ShippingDetails shippingDetails, e1_2 paymentMethodCreateParams, j0_2 billingDetailsCollectionConfiguration, boolean requiresMandate, List requiredFields) {
        k_2.f(paymentMethodCode, "paymentMethodCode");
        k_2.f(merchantName, "merchantName");
        k_2.f(billingDetailsCollectionConfiguration, "billingDetailsCollectionConfiguration");
        k_2.f(requiredFields, "requiredFields");
        this.paymentMethodCode = paymentMethodCode;
        this.showCheckbox = showCheckbox;
        this.showCheckboxControlledFields = showCheckboxControlledFields;
        this.isEligibleForCardBrandChoice = isEligibleForCardBrandChoice;
        this.merchantName = merchantName;
        this.amount = amount;
        this.billingDetails = billingDetails;
        this.shippingDetails = shippingDetails;
        this.initialPaymentMethodCreateParams = paymentMethodCreateParams;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
        this.requiresMandate = requiresMandate;
        this.requiredFields = requiredFields;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero signals that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The four fields that may be null are compared through k_2.b rather than equals, so two
     * instances that both hold null in the same field still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormArguments)) {
            return false;
        }
        FormArguments arguments = (FormArguments) obj;
        if (!k_2.b(this.paymentMethodCode, arguments.paymentMethodCode) || this.showCheckbox != arguments.showCheckbox || this.showCheckboxControlledFields != arguments.showCheckboxControlledFields || this.isEligibleForCardBrandChoice != arguments.isEligibleForCardBrandChoice || !k_2.b(this.merchantName, arguments.merchantName) || !k_2.b(this.amount, arguments.amount) || !k_2.b(this.billingDetails, arguments.billingDetails) || !k_2.b(this.shippingDetails, arguments.shippingDetails) || !k_2.b(this.initialPaymentMethodCreateParams, arguments.initialPaymentMethodCreateParams) || !k_2.b(this.billingDetailsCollectionConfiguration, arguments.billingDetailsCollectionConfiguration) || this.requiresMandate != arguments.requiresMandate || !k_2.b(this.requiredFields, arguments.requiredFields)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is a 31-based polynomial hash. Each boolean adds 1 or 0, and each null field adds
        // 0. For example, with a code hash h and showCheckbox true, the value after two steps is
        // (h*31 + 1)*31.
        int hashCode = this.paymentMethodCode.hashCode() * 31;
        boolean z = this.showCheckbox;
        int i = 1;
        // This assignment leaves z unchanged. The same is true of the two similar blocks that
        // follow.
        if (z) {
            z = true;
        }
        int i2 = (hashCode + (z ? 1 : 0)) * 31;
        boolean z2 = this.showCheckboxControlledFields;
        if (z2) {
            z2 = true;
        }
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.isEligibleForCardBrandChoice;
        if (z3) {
            z3 = true;
        }
        // merchantName, the running value and the multiplier 31 go to HashUtils.combineHash. Its
        // result continues the chain.
        int m = HashUtils.combineHash(this.merchantName, (i3 + (z3 ? 1 : 0)) * 31, 31);
        a_2 amount = this.amount;
        int hashCode2 = (m + (amount == null ? 0 : amount.hashCode())) * 31;
        i0_2 billingDetails = this.billingDetails;
        int hashCode3 = (hashCode2 + (billingDetails == null ? 0 : billingDetails.hashCode())) * 31;
        ShippingDetails shippingDetails = this.shippingDetails;
        int hashCode4 = (hashCode3 + (shippingDetails == null ? 0 : shippingDetails.hashCode())) * 31;
        e1_2 paymentMethodCreateParams = this.initialPaymentMethodCreateParams;
        // The create params are folded in before billingDetailsCollectionConfiguration. This is
        // the reverse of their order in toString and the parcel.
        int hashCode5 = (this.billingDetailsCollectionConfiguration.hashCode() + ((hashCode4 + (paymentMethodCreateParams == null ? 0 : paymentMethodCreateParams.hashCode())) * 31)) * 31;
        boolean z4 = this.requiresMandate;
        // i starts at 1 and becomes 0 only when requiresMandate is false. For example, false adds
        // 0 and true adds 1 before the final *31.
        if (!z4) {
            i = z4 ? 1 : 0;
        }
        return this.requiredFields.hashCode() + ((hashCode5 + i) * 31);
    }

    public final String toString() {
        return "FormArguments(paymentMethodCode=" + this.paymentMethodCode + ", showCheckbox=" + this.showCheckbox + ", showCheckboxControlledFields=" + this.showCheckboxControlledFields + ", isEligibleForCardBrandChoice=" + this.isEligibleForCardBrandChoice + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ", billingDetails=" + this.billingDetails + ", shippingDetails=" + this.shippingDetails + ", initialPaymentMethodCreateParams=" + this.initialPaymentMethodCreateParams + ", billingDetailsCollectionConfiguration=" + this.billingDetailsCollectionConfiguration + ", requiresMandate=" + this.requiresMandate + ", requiredFields=" + this.requiredFields + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The write order is: the code, three flags as 1 or 0, the merchant name, and the amount.
        // Then come the billing and shipping details, the create params, the collection
        // configuration, the mandate flag, and last the required fields.
        k_2.f(out, "out");
        out.writeString(this.paymentMethodCode);
        out.writeInt(this.showCheckbox ? 1 : 0);
        out.writeInt(this.showCheckboxControlledFields ? 1 : 0);
        out.writeInt(this.isEligibleForCardBrandChoice ? 1 : 0);
        out.writeString(this.merchantName);
        // writeParcelable handles a null amount itself, so no presence flag is written here.
        out.writeParcelable(this.amount, flags);
        i0_2 billingDetails = this.billingDetails;
        // An int 0 marks a missing value and an int 1 marks a present one. For example, null
        // billing details write only the 0, and a reader must check it before it reads the object.
        if (billingDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            billingDetails.writeToParcel(out, flags);
        }
        ShippingDetails shippingDetails = this.shippingDetails;
        if (shippingDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shippingDetails.writeToParcel(out, flags);
        }
        out.writeParcelable(this.initialPaymentMethodCreateParams, flags);
        // This is written with no presence flag. A null configuration would throw here, so the
        // constructor's check on it must stay.
        this.billingDetailsCollectionConfiguration.writeToParcel(out, flags);
        out.writeInt(this.requiresMandate ? 1 : 0);
        // l1_2.s receives the list and the parcel and returns the iterator used below. Each
        // element is then written as a parcelable, in list order.
        Iterator it = l1_2.s(this.requiredFields, out);
        while (it.hasNext()) {
            out.writeParcelable((Parcelable) it.next(), flags);
        }
    }
}
