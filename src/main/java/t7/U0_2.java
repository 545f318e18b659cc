/*
 * Carries a card's number, expiry month and year, and security code into the payments client's
 * card params.
 */
package t7;

import com.stripe.android.model.PaymentMethodCreateParams;

/** A card's number, expiry and security code. */
public final class U0_2 extends PaymentMethodCreateParams.Card {
    public U0_2(String number, Integer expiryMonth, Integer expiryYear, String cvc, Object token, Object networks,
            int defaults) {
        // The token, networks and defaults arguments are not passed on.
        super(number, expiryMonth, expiryYear, cvc);
    }
}
