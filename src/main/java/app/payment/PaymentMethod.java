package app.payment;

import java.util.HashMap;
import java.util.Map;

/**
 * Payments settled by the backend alone, without a provider: sent as {"payment_method": NAME}.
 */
public enum PaymentMethod implements PaymentParams {
    CREDITS,
    REFERRAL,
    FREE;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("payment_method", name());
        return map;
    }
}
