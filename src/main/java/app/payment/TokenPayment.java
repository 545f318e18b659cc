package app.payment;

import java.util.HashMap;
import java.util.Map;

import app.propositions.ItemType;

/**
 * A payment made with a provider (PayPal, Payzone): sent as {"payment_method": type, "token":
 * the provider's order or transaction id}.
 */
public final class TokenPayment implements PaymentParams {
    public String token = "";
    public ItemType type = ItemType.PAYZONE;

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("payment_method", type.name());
        map.put("token", token);
        return map;
    }
}
