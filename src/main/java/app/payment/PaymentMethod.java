package app.payment;

import java.util.HashMap;
import java.util.Map;

/**
 * Payments settled by the backend alone, or by a provider that needs no more than its name (Google
 * Pay): sent as {"payment_method": NAME}.
 */
public enum PaymentMethod implements PaymentParams {
    CREDITS,
    REFERRAL,
    FREE,
    /** Paid with Google Pay. */
    GOOGLE_PAY;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("payment_method", name());
        return map;
    }
}
