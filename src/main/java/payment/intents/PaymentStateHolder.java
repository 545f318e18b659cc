/*
 * Holds one ResponseState in a public mutable field.
 */
package payment.intents;

import response.ResponseState;

public final class PaymentStateHolder {

    public ResponseState paymentState;
}
