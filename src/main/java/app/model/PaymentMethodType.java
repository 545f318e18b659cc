package app.model;

/**
 * The kind of a saved payment method, with the value the API writes for it.
 */
public enum PaymentMethodType {
    CARD("card"),
    SEPA("sepa_debit"),
    IDEAL("ideal");

    public final String value;

    PaymentMethodType(String value) {
        this.value = value;
    }
}
