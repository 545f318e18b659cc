// Stand-in for the Stripe Android SDK's PaymentMethod types (the SDK is not served here).
package com.stripe.android.model;

public class PaymentMethod {
    /** The kinds of payment method the app creates, with the API's code for each. */
    public enum Type {
        Card("card"),
        SepaDebit("sepa_debit"),
        Ideal("ideal");

        public final String code;

        Type(String code) {
            this.code = code;
        }
    }

    /** The payer's details sent with a new method. */
    public static class BillingDetails {
        public final Object address;
        public final String email;
        public final String name;
        public final String phone;

        public BillingDetails(Object address, String email, String name, String phone) {
            this.address = address;
            this.email = email;
            this.name = name;
            this.phone = phone;
        }
    }
}
