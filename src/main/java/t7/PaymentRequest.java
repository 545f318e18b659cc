package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment confirmation: the new method (or null), the saved method id, the shipping (or null),
 * the client secret, return URL and receipt e-mail, whether to save the method (or null), whether
 * the SDK handles next actions, extra parameters, the mandate id and mandate (or null), the future
 * usage (or null), the invoice (or null) and the receipt number.
 */
public final class PaymentRequest implements Parcelable {
    public static final Parcelable.Creator<PaymentRequest> CREATOR = new parcel.MultiParcelCreator(16);

    public final e1_2 paymentMethod;
    public final String paymentMethodId;
    public final ShippingInfo shipping;
    public final String clientSecret;
    public final String returnUrl;
    public final String receiptEmail;
    public final Boolean savePaymentMethod;
    public final boolean useStripeSdk;
    public final ExtraParams extraParams;
    public final String mandateId;
    public final Mandate mandate;
    public final Interval setupFutureUsage;
    public final Invoice invoice;
    public final String receiptNumber;

    public PaymentRequest(e1_2 paymentMethod, String paymentMethodId, ShippingInfo shipping, String clientSecret, String returnUrl, String receiptEmail, Boolean savePaymentMethod, boolean useStripeSdk, ExtraParams extraParams, String mandateId, Mandate mandate, Interval setupFutureUsage, Invoice invoice, String receiptNumber) {
        this.paymentMethod = paymentMethod;
        this.paymentMethodId = paymentMethodId;
        this.shipping = shipping;
        this.clientSecret = clientSecret;
        this.returnUrl = returnUrl;
        this.receiptEmail = receiptEmail;
        this.savePaymentMethod = savePaymentMethod;
        this.useStripeSdk = useStripeSdk;
        this.extraParams = extraParams;
        this.mandateId = mandateId;
        this.mandate = mandate;
        this.setupFutureUsage = setupFutureUsage;
        this.invoice = invoice;
        this.receiptNumber = receiptNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (paymentMethod == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            paymentMethod.writeToParcel(out, flags);
        }
        out.writeString(paymentMethodId);
        if (shipping == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            shipping.writeToParcel(out, flags);
        }
        out.writeString(clientSecret);
        out.writeString(returnUrl);
        out.writeString(receiptEmail);
        if (savePaymentMethod == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(savePaymentMethod ? 1 : 0);
        }
        out.writeInt(useStripeSdk ? 1 : 0);
        out.writeParcelable(extraParams, flags);
        out.writeString(mandateId);
        if (mandate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            mandate.writeToParcel(out, flags);
        }
        if (setupFutureUsage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(setupFutureUsage.name());
        }
        if (invoice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            invoice.writeToParcel(out, flags);
        }
        out.writeString(receiptNumber);
    }
}
