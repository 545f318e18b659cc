package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET requests to outside web services (maps, geocoding), answered on a background thread.
 * Those services are not reached directly in runs and tests: when servicesBaseUrl is set, the
 * scheme and host of every request are replaced by it (a stand-in on this machine).
 */
public final class HttpClient {
    /** Where outside services are reached instead of their own host; null = their own host. */
    public static String servicesBaseUrl;

    /** What a request's answer goes to: its status and body, or the failure. */
    public interface Callback {
        void onResponse(int status, String body);

        void onFailure(IOException error);
    }

    private HttpClient() {
    }

    /** Sends GET url with this connect and read timeout; the callback runs on the request's thread. */
    public static void request(String url, long timeoutMs, Callback callback) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target(url)).openConnection();
                connection.setConnectTimeout((int) timeoutMs);
                connection.setReadTimeout((int) timeoutMs);
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                }
                connection.disconnect();
                callback.onResponse(status, out.toString("UTF-8"));
            } catch (IOException e) {
                callback.onFailure(e);
            }
        }, "http-get").start();
    }

    static String target(String url) {
        String base = servicesBaseUrl;
        if (base == null) {
            return url;
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
