package services;

import app.session2.AppSession;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The PayPal REST API of the territory: its base URL and access token (the territory's payment
 * settings, "paypal": {"api_url", "access_token"}), and how to read an order it created.
 */
public final class PaypalService {
    public final String apiUrl;
    public final String accessToken;

    public PaypalService() {
        JSONObject paypal = AppSession.currentTerritory.payment.json.optJSONObject("paypal");
        apiUrl = paypal != null ? paypal.optString("api_url", "") : "";
        accessToken = paypal != null ? paypal.optString("access_token", "") : "";
    }

    /** The page where the buyer approves the order (its "approve" link), or "" when it has none. */
    public String approvalUrl(JSONObject order) {
        JSONArray links = order.optJSONArray("links");
        for (int i = 0; links != null && i < links.length(); i++) {
            JSONObject link = links.optJSONObject(i);
            if (link != null && "approve".equals(link.optString("rel"))) {
                return link.optString("href", "");
            }
        }
        return "";
    }
}
