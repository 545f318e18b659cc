/*
 * Maps an event to the key used to route it.
 */
package ui.keyed;

import event.Event;

public interface KeyExtractor {
    Object extractKey(Event event);
}
