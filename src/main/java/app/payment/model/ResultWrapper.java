package app.payment.model;

import app.payment.PaymentParams;

import java.util.HashMap;
import java.util.Map;

/**
 * A card-provider payment that went through: the payment intent it confirmed, sent with the
 * booking or credit purchase it pays.
 */
public final class ResultWrapper implements PaymentParams {
    public final String intentId;

    public ResultWrapper(String intentId) {
        this.intentId = intentId;
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payment_method", "STRIPE");
        map.put("payment_intent_id", intentId);
        return map;
    }
}
