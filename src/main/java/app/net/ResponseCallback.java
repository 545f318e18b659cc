package app.net;

import app.calls.Exchange;

import java.io.IOException;

/**
 * Exactly one of these is expected per exchange. onResponse may itself throw IOException.
 */
public interface ResponseCallback {
    void onFailure(Exchange exchange, IOException error);

    void onResponse(Exchange exchange, Booking booking) throws IOException;
}
