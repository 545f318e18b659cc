package handler;

import event.Event;

import ui.keyed.KeyExtractor;

/**
 * Keys a record by its calling code, for records that belong to no region.
 */
public final class FallbackHandler implements KeyExtractor {
    @Override
    public Object extractKey(Event event) {
        return event.countryCode;
    }
}
