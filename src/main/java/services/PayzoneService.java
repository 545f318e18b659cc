package services;

import org.json.JSONObject;

/**
 * The Payzone card payment of the backend (payment/PAYZONE/initialize): how to read the payment it
 * opened, its transaction id and the page where the card is entered.
 */
public final class PayzoneService {
    public String transactionId(JSONObject payment) {
        return payment.optString("transaction_id", payment.optString("id", ""));
    }

    public String paymentUrl(JSONObject payment) {
        return payment.optString("payment_url", "");
    }
}
