package requests;

import java.util.Map;

import org.json.JSONObject;

/**
 * The failure of a request (client, method, endpoint, body) handed on to its listener: run gives
 * it the error text, the status and the JSON body of the answer (null when none).
 */
public final class ApiCallback implements Runnable {
    public final client.ApiClient client;
    public final app.api.parse.HttpMethod method;
    public final String endpoint;
    public final Map body;
    public final String error;
    public final int status;
    public final JSONObject answer;
    public final functions.SearchListener listener;

    public ApiCallback(client.ApiClient client, app.api.parse.HttpMethod method, String endpoint, Map body, String error, int status,
            JSONObject answer, functions.SearchListener listener) {
        this.client = client;
        this.method = method;
        this.endpoint = endpoint;
        this.body = body;
        this.error = error;
        this.status = status;
        this.answer = answer;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.invoke(error, status, answer);
    }
}
