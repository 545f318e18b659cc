/*
 * Callback that receives either the I/O error or the response of a call.
 */
package app.net;

import Hc.i_2;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(i_2 exchange, IOException error);

    void onResponse(i_2 exchange, Response booking) throws IOException;
}
