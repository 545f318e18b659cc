// Stand-in for the Stripe Android SDK's PaymentMethodCreateParams (the SDK is not served here).
package com.stripe.android.model;

import java.util.Map;

/** The details of a new payment method: its type, the card, bank or account data, and the payer. */
public class PaymentMethodCreateParams {
    public final PaymentMethod.Type type;
    public final Card card;
    public final Ideal ideal;
    public final SepaDebit sepaDebit;
    public final PaymentMethod.BillingDetails billingDetails;
    public final Map<String, String> metadata;

    public PaymentMethodCreateParams(PaymentMethod.Type type, Card card, Ideal ideal, SepaDebit sepaDebit,
            PaymentMethod.BillingDetails billingDetails, Map<String, String> metadata) {
        this.type = type;
        this.card = card;
        this.ideal = ideal;
        this.sepaDebit = sepaDebit;
        this.billingDetails = billingDetails;
        this.metadata = metadata;
    }

    public static class Card {
        public final String number;
        public final Integer expiryMonth;
        public final Integer expiryYear;
        public final String cvc;

        public Card(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
            this.number = number;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvc = cvc;
        }
    }

    public static class SepaDebit {
        public final String iban;

        public SepaDebit(String iban) {
            this.iban = iban;
        }
    }

    public static class Ideal {
        public final String bank;

        public Ideal(String bank) {
            this.bank = bank;
        }
    }
}
