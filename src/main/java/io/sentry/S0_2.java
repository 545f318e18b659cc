package io.sentry;

import event.Event;

import java.util.concurrent.ConcurrentHashMap;

import ui.keyed.KeyExtractor;

/**
 * Holds records under the key its extractor s gives; a record stored again under the same key
 * replaces the earlier one.
 */
public final class S0_2 implements okhttp3.Callback {
    /** The ride info the presenter keeps in r: the answer of get-current-reservation-infos, read as a models.BookingInfo. */
    public models.BookingInfo q() {
        return r instanceof org.json.JSONObject ? new models.BookingInfo((org.json.JSONObject) r) : (models.BookingInfo) r;
    }

    public Object s;
    /** The screen the saved payment-method list reports its taps to. */
    public Object r;
    public final ConcurrentHashMap<Object, Event> a = new ConcurrentHashMap<>();

    public S0_2(Object keyExtractor) {
        this.s = keyExtractor;
    }

    /**
     * A holder of one value (s, set later) and its companion value (r): the upcoming-ride
     * presenter keeps its booking in s and the reservation info answer in r. The char is not read.
     */
    public S0_2(char unused, int kind) {
        this.kind = kind;
    }

    /** The payment method a row binder (the constructor below) shows. */
    public Object t;

    /** Row binder of a saved payment method: i() fills the row with it. */
    public S0_2(app.binding.ItemToggleBinding binding, app.model.PaymentSource method) {
        this.s = binding;
        this.t = method;
    }

    /** Shows the method's name, and its last digits with the card's expiry date. */
    public void i() {
        app.binding.ItemToggleBinding binding = (app.binding.ItemToggleBinding) s;
        app.model.PaymentSource method = (app.model.PaymentSource) t;
        ((android.widget.TextView) binding.linkView).setText(method.name);
        String detail = "\u2022\u2022\u2022\u2022 " + method.last4;
        if (method.type == app.model.PaymentMethodType.CARD) {
            detail = detail + "  " + method.getExpiryDate();
        }
        ((android.widget.TextView) binding.subtitleText).setText(detail);
    }

    /** The kind of a two-way callback (12: an HTTP call's answer, success in t and failure in s). */
    public int kind;

    /**
     * An HTTP call's callback (kind 12): on the main thread, a 2xx answer goes to success and
     * anything else to failure, each as (body or message, status).
     */
    public S0_2(Object failure, int kind, Object success) {
        this.s = failure;
        this.kind = kind;
        this.t = success;
    }

    @Override
    public void onFailure(okhttp3.Call call, java.io.IOException error) {
        String message = String.valueOf(error.getMessage());
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> ((kotlin.jvm.functions.Function2) s).invoke(message, -1));
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
        int status = response.code();
        String body = response.body() != null ? response.body().string() : "";
        kotlin.jvm.functions.Function2 target = (kotlin.jvm.functions.Function2) (status / 100 == 2 ? t : s);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> target.invoke(body, status));
    }

    public void c(Event event) {
        a.put(((KeyExtractor) s).extractKey(event), event);
    }
}
