package app.payment;

import java.util.Map;

/**
 * What a payment step hands on to validate a booking or a credit purchase: the map sent as the
 * request's "payment" object.
 */
public interface PaymentParams {
    Map<String, Object> toMap();
}
