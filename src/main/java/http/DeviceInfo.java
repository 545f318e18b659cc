package http;

import httpbody.RequestBodyFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request being built: its URL, headers, method and body; build() gives it to a call.
 * kind is the request's purpose (3: a payment provider call).
 */
public final class DeviceInfo {
    public final int kind;
    public String url = "";
    public String method = "GET";
    public RequestBodyFactory body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public DeviceInfo(int kind) {
        this.kind = kind;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setMethod(String method, RequestBodyFactory body) {
        this.method = method;
        this.body = body;
    }

    public DeviceInfo build() {
        return this;
    }
}
