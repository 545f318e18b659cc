package parsing;

import org.json.JSONObject;

/** Reads a checkout from the payment client's JSON. */
public interface ModelParser {
    checkout.CheckoutData parse(JSONObject json);
}
