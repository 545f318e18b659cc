package paymentdata;

/**
 * A payment method the customer added: its id and type ("card", "sepa_debit"...).
 */
public class PaymentMethodData implements java.io.Serializable {
    public final String id;
    public final String type;

    public PaymentMethodData(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
