package app.config;

import org.json.JSONObject;

/**
 * The PayPal section of a territory's payment settings ("paypal": {"api_url", "access_token"}):
 * present when the territory takes PayPal (services.PaypalService reads the same section).
 */
public final class WaitingListConfig {
    public JSONObject json = new JSONObject();

    public WaitingListConfig(JSONObject json) {
        this.json = json;
    }
}
