package services;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Reads the answer of a PayPal order creation (url, with the order sent) and hands it on: kind 0
 * gives the handler (order id, approval page), any other kind gives it (error text, status).
 */
public final class PayPalCallback implements Function2<Object, Object, Object> {
    public final PaypalService service;
    public final String url;
    public final Map<String, Object> order;
    public final Function2 handler;
    public final int kind;

    public PayPalCallback(PaypalService service, String url, Map<String, Object> order, Function2 handler, int kind) {
        this.service = service;
        this.url = url;
        this.order = order;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object body, Object status) {
        if (kind == 0) {
            JSONObject created;
            try {
                created = new JSONObject(String.valueOf(body));
            } catch (JSONException e) {
                // Not an order: no id and no page to open.
                created = new JSONObject();
            }
            handler.invoke(created.optString("id", ""), service.approvalUrl(created));
        } else {
            handler.invoke(String.valueOf(body), status);
        }
        return Unit.INSTANCE;
    }
}
