package io.sentry.hints;

import event.Event;

import ui.keyed.KeyExtractor;

/**
 * Key extractors chosen by kind: 10 keys a record by its region id.
 */
public final class i_2 implements KeyExtractor {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object extractKey(Event event) {
        return event.id;
    }
}
