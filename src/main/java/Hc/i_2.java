package Hc;

import java.io.IOException;

/**
 * One HTTP call over OkHttp: the client and request it was made with; e sends it in the
 * background and tells the callback (on OkHttp's thread) with the answer, which is closed once the
 * callback returns.
 */
public final class i_2 {
    public final okhttp3.OkHttpClient client;
    public final okhttp3.Request request;
    public final boolean forWebSocket;

    public i_2(okhttp3.OkHttpClient client, okhttp3.Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public void e(Dc.j callback) {
        i_2 call = this;
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call ignored, IOException error) {
                callback.d(call, error);
            }

            @Override
            public void onResponse(okhttp3.Call ignored, okhttp3.Response response) throws IOException {
                try (okhttp3.Response answer = response) {
                    callback.f(call, new app.net.Response(answer));
                }
            }
        });
    }
}
