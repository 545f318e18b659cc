package client;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.api.parse.HttpMethod;
import app.session.ServiceLocator;
import app.session2.AppSession;

import auth.CredentialProvider;
import auth.CredentialType;

import config.ApiConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import network.NetworkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP client over HttpURLConnection. Requests run on a background thread; the answer
 * (the parsed JSON, or the raw body) or the error reaches the callbacks on the main thread. Each
 * request carries the credential that the config keeps for the current server.
 */
public final class ApiClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "api-client");
        thread.setDaemon(true);
        return thread;
    });

    public final ApiConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiClient(ApiConfig config) {
        this.config = config;
    }

    /**
     * The URL of an API function: the server's base URL, "/api/" and the function, then the
     * common parameters (app version, user group, territory when one is chosen, language and
     * device) when isChuckParametersRequired, then getJson's entries, all URL-encoded.
     */
    public String buildUrl(String function, Map getJson, boolean isChuckParametersRequired) {
        StringBuilder query = new StringBuilder();
        if (isChuckParametersRequired) {
            appendParameter(query, "app_version", "android:" + ServiceLocator.appVersion);
            appendParameter(query, "user_group", config.getUserType().toString().toLowerCase(Locale.getDefault()));
            String territory = AppSession.currentTerritory.territoryKey;
            if (territory != null && !territory.isEmpty()) {
                appendParameter(query, "territory", territory);
            }
            appendParameter(query, "language", Locale.getDefault().getLanguage());
            appendParameter(query, "device_os", Build.MODEL + ":" + Build.VERSION.RELEASE);
        }
        if (getJson != null) {
            for (Object entry : getJson.entrySet()) {
                Map.Entry parameter = (Map.Entry) entry;
                appendParameter(query, String.valueOf(parameter.getKey()), String.valueOf(parameter.getValue()));
            }
        }
        String url = config.getServerUrl() + "/api/" + function;
        return query.length() == 0 ? url : url + "?" + query;
    }

    private static void appendParameter(StringBuilder query, String key, String value) {
        if (query.length() > 0) {
            query.append('&');
        }
        try {
            query.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls an API function with the common parameters (the search form's form of sendRequest; the
     * isChuck flag and the defaults mask are the caller's and the common parameters always go).
     */
    /** Hands callback (an answer or failure of client's) to handler's thread. */
    public static void enqueue(ApiClient client, android.os.Handler handler, Runnable callback) {
        handler.post(callback);
    }

    public static void request(ApiClient client, HttpMethod method, String function, Map getJson, Map postJson,
                               boolean isChuck, Function1 success, Function3 failure, int defaults) {
        client.sendRequest(method, function, getJson, postJson, true, null, success, failure);
    }

    /** Like request, waiting up to timeoutMs for the answer. */
    public static void requestWithTimeout(ApiClient client, HttpMethod method, String function, Map getJson, Map postJson,
                                          long timeoutMs, Function1 success, Function3 failure, int defaults) {
        client.request(method, client.buildUrl(function, getJson, true), postJson, true, timeoutMs, null, success, failure);
    }

    /**
     * Calls an API function, or url when it is given (the answer then reaches success as the raw
     * body, as the health check reads it).
     */
    public void sendRequest(HttpMethod method, String function, Map getJson, Map postJson, boolean isChuckParametersRequired,
                            String url, Function1 success, Function3 failure) {
        String target = url != null ? url : buildUrl(function, getJson, isChuckParametersRequired);
        request(method, target, postJson, url == null, 30000L, null, success, failure);
    }

    /**
     * Sends postJson as a JSON body (none when null), with the extra headers given, waiting up to
     * timeoutMs. A 2xx answer reaches success as a JSONObject when parseJson (a JSON array or an
     * empty body is wrapped as {"results": [...]} or {}), else as the body text. Any other status
     * reaches failure as (message, status, JSON body or null); a failure to connect as (message,
     * code) of the network manager for an unknown host or a timeout, else (exception text, -1).
     */
    public void request(HttpMethod method, String url, Map postJson, boolean parseJson, long timeoutMs, Map headers,
                        Function1 success, Function3 failure) {
        String body = postJson != null ? toJson(postJson).toString() : null;
        io.sentry.internal.debugmeta.c_2 credential = config instanceof CredentialProvider
                ? ((CredentialProvider) config).getDebugMeta() : null;
        String authorization = credential != null && credential.s != null
                ? ((CredentialType) credential.r).header((String) credential.s) : null;
        EXECUTOR.execute(() -> {
            int status;
            String text;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setConnectTimeout((int) timeoutMs);
                    connection.setReadTimeout((int) timeoutMs);
                    setMethod(connection, method);
                    connection.setRequestProperty("Accept", "application/json");
                    if (authorization != null) {
                        connection.setRequestProperty("Authorization", authorization);
                    }
                    if (headers != null) {
                        for (Object entry : headers.entrySet()) {
                            Map.Entry header = (Map.Entry) entry;
                            connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                        }
                    }
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    status = connection.getResponseCode();
                    InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    text = in != null ? read(in) : "";
                } finally {
                    connection.disconnect();
                }
            } catch (UnknownHostException | SocketTimeoutException e) {
                NetworkManager networkManager = ServiceLocator.networkManager;
                String message = networkManager != null ? networkManager.connectionErrorMessage : e.toString();
                int code = networkManager != null ? networkManager.connectionErrorCode : -1;
                mainHandler.post(() -> failure.invoke(message, code, null));
                return;
            } catch (IOException e) {
                mainHandler.post(() -> failure.invoke(e.toString(), -1, null));
                return;
            }
            deliver(status, text, parseJson, success, failure);
        });
    }

    private void deliver(int status, String text, boolean parseJson, Function1 success, Function3 failure) {
        if (status >= 200 && status < 300) {
            if (!parseJson) {
                mainHandler.post(() -> success.invoke(text));
                return;
            }
            JSONObject json;
            try {
                json = parse(text);
            } catch (JSONException e) {
                mainHandler.post(() -> failure.invoke("Invalid JSON answer: " + e.getMessage(), status, null));
                return;
            }
            mainHandler.post(() -> success.invoke(json));
            return;
        }
        JSONObject json;
        try {
            json = parse(text);
        } catch (JSONException e) {
            json = null;
        }
        String message = json != null ? json.optString("message", "") : "";
        if (message.isEmpty()) {
            message = text.isEmpty() ? "HTTP " + status : text;
        }
        JSONObject errorBody = json;
        String errorMessage = message;
        mainHandler.post(() -> failure.invoke(errorMessage, status, errorBody));
    }

    private static JSONObject parse(String text) throws JSONException {
        if (text.trim().isEmpty()) {
            return new JSONObject();
        }
        Object value = new JSONTokener(text).nextValue();
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof JSONArray) {
            return new JSONObject().put("results", value);
        }
        throw new JSONException("not a JSON object: " + text);
    }

    /** PATCH is not known to every HttpURLConnection: there it goes as POST with an override header. */
    private static void setMethod(HttpURLConnection connection, HttpMethod method) throws ProtocolException {
        try {
            connection.setRequestMethod(method.name());
        } catch (ProtocolException e) {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("X-HTTP-Method-Override", method.name());
        }
    }

    /** JSON of a body map; nested maps and lists become objects and arrays. */
    private static JSONObject toJson(Map map) {
        JSONObject json = new JSONObject();
        try {
            for (Object entry : map.entrySet()) {
                Map.Entry field = (Map.Entry) entry;
                json.put(String.valueOf(field.getKey()), toJsonValue(field.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** A value of a body: the maps held in a JSONArray become objects too (put as they are, they would be sent as their text). */
    private static Object toJsonValue(Object value) {
        if (value instanceof Map) return toJson((Map) value);
        if (!(value instanceof JSONArray)) return JSONObject.wrap(value);
        JSONArray array = new JSONArray();
        for (int i = 0; i < ((JSONArray) value).length(); i++) array.put(toJsonValue(((JSONArray) value).opt(i)));
        return array;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toString("UTF-8");
        }
    }
}
