package serialization;

import app.api.parse.HttpMethod;

import network.ContentType;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a request's parameters as its body: JSON text (nested maps and JSON arrays kept), or
 * form-encoded pairs; a GET has no body.
 */
public final class BodySerializer {
    private BodySerializer() {
    }

    public static String serialize(HttpMethod method, ContentType type, Map<String, ?> parameters) {
        if (method == HttpMethod.GET) {
            return "";
        }
        if (type == ContentType.JSON) {
            return new JSONObject(parameters).toString();
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        return body.toString();
    }
}
