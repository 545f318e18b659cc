package Dc;

/**
 * The answer to an HTTP call: status code, status message and body (read from the OkHttp answer,
 * whose body stays readable until the callback returns).
 */
public class C_2 {
    public final int code;
    public final String message;
    public final app.net.ResponseBody body;

    public C_2(okhttp3.Response response) {
        this.code = response.code();
        this.message = response.message();
        this.body = response.body() != null ? new app.net.ResponseBody(response.body()) : null;
    }
}
