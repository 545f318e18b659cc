package app.listeners;

import app.net.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a text answer on, on the thread it is posted to (kind 0): a 2xx answer's JSON goes to
 * success (and into result), anything else, or text that is not JSON, to failure as (message,
 * code).
 */
public final class ResponseAction implements Runnable {
    public final Response response;
    public final Rb.v_2 result;
    public final String body;
    public final Function1 success;
    public final Function2 failure;
    public final int kind;

    public ResponseAction(Response response, Rb.v_2 result, String body, Function1 success, Function2 failure, int kind) {
        this.response = response;
        this.result = result;
        this.body = body;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown ResponseAction kind " + kind);
        }
        if (response.code < 200 || response.code >= 300) {
            failure.invoke(response.message, Integer.valueOf(response.code));
            return;
        }
        try {
            result.q = new JSONObject(body);
        } catch (JSONException e) {
            failure.invoke(e.toString(), Integer.valueOf(response.code));
            return;
        }
        success.invoke(result.q);
    }
}
