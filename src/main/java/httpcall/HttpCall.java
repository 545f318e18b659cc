package httpcall;

import android.os.Handler;
import android.os.Looper;

import http.DeviceInfo;

import httpclient.HttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP request sent over HttpURLConnection on a background thread; enqueue tells the callback
 * on the main thread.
 */
public final class HttpCall {
    public final HttpClient client;
    public final DeviceInfo request;
    public final boolean forWebSocket;

    public HttpCall(HttpClient client, DeviceInfo request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public void enqueue(HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                int[] status = new int[1];
                String body = execute(status);
                main.post(() -> callback.onResponse(this, status[0], body));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(this, e));
            }
        }, "http-call");
        thread.setDaemon(true);
        thread.start();
    }

    private String execute(int[] status) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout((int) client.timeoutMs);
            connection.setReadTimeout((int) client.timeoutMs);
            connection.setRequestMethod(request.method);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.body.mimeType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.content.getBytes(StandardCharsets.UTF_8));
                }
            }
            status[0] = connection.getResponseCode();
            InputStream in = status[0] >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                stream.transferTo(text);
                return text.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
