package app.net;

import java.io.IOException;

/**
 * The callback of an HTTP call under the names onFailure / onResponse (the call reaches it as a
 * Dc.j: d and f hand on to them).
 */
public interface Callback extends Dc.j {
    void onFailure(Hc.i_2 call, IOException error);

    void onResponse(Hc.i_2 call, Response response) throws IOException;

    @Override
    default void d(Hc.i_2 call, IOException error) {
        onFailure(call, error);
    }

    @Override
    default void f(Hc.i_2 call, Dc.C_2 response) throws IOException {
        onResponse(call, (Response) response);
    }
}
