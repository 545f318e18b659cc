/*
 * Carries a SEPA debit's IBAN into the payments client's SepaDebit params.
 */
package t7;

import com.stripe.android.model.PaymentMethodCreateParams;

/** A SEPA debit's IBAN. */
public final class a1_2 extends PaymentMethodCreateParams.SepaDebit {
    public a1_2(String iban) {
        super(iban);
    }
}
