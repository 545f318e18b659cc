package app.net;

/**
 * The answer to an HTTP call as app.net.Callback receives it (see Dc.C_2).
 */
public class Response extends Dc.C_2 {
    public Response(okhttp3.Response response) {
        super(response);
    }
}
