package t7;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Map;

/**
 * A new payment method's details, in the argument order of the client's constructor: type, card,
 * iDEAL bank, then the slots of methods the app does not use, SEPA debit, the payer's details and
 * the metadata; the last int says which slots were left to their defaults.
 */
public final class e1_2 extends PaymentMethodCreateParams {
    public e1_2(J0_2 type, U0_2 card, X0_2 ideal, Object fpx, a1_2 sepaDebit, Object auBecsDebit, Object bacsDebit,
            Object sofort, x0_2 billingDetails, Map metadata, int defaults) {
        super(type.type, card, ideal, sepaDebit, billingDetails, metadata);
    }
}
