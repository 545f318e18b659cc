/*
 * Routes each event to one of two handler wrappers by the key taken from it; the key "001" goes to
 * the fallback side.
 */
package ui.keyed;

import event.Event;

import handler.FallbackHandler;

import io.sentry.S0_2;
import io.sentry.hints.i_2;

public final class KeyedDispatcher implements EventHandler {
    public final S0_2 defaultHandler = new S0_2(new FallbackHandler());
    public final S0_2 keyedHandler = new S0_2(new i_2(10));

    @Override // ui.keyed.EventHandler
    public void handle(Event event) {
        // The object in s must be a KeyExtractor that returns a String; a null key throws
        // NullPointerException at equals.
        S0_2 keyed = this.keyedHandler;
        if (!((String) ((KeyExtractor) keyed.s).extractKey(event)).equals("001")) {
            keyed.c(event);
        } else {
            this.defaultHandler.c(event);
        }
    }
}
