/*
 * Callback contract for receiving one event at a time.
 */
package ui.keyed;

import event.Event;

public interface EventHandler {
    void handle(Event event);
}
