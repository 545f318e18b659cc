package payments;

/**
 * The result of the add-payment-method screen when a method was added (paymentMethod).
 */
public final class SuccessResult implements java.io.Serializable {
    public final paymentdata.PaymentMethodData paymentMethod;

    public SuccessResult(paymentdata.PaymentMethodData paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
