package model;

/**
 * A payment method type of the payment provider, with its code.
 */
public enum PaymentMethodType {
    CARD("card"),
    SEPA("sepa_debit"),
    IDEAL("ideal"),
    PAYPAL("paypal");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
