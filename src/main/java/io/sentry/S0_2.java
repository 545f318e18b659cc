package io.sentry;

import event.Event;

import java.util.concurrent.ConcurrentHashMap;

import ui.keyed.KeyExtractor;

/**
 * Holds records under the key its extractor s gives; a record stored again under the same key
 * replaces the earlier one.
 */
public final class S0_2 {
    public final Object s;
    public final ConcurrentHashMap<Object, Event> a = new ConcurrentHashMap<>();

    public S0_2(Object keyExtractor) {
        this.s = keyExtractor;
    }

    public void c(Event event) {
        a.put(((KeyExtractor) s).extractKey(event), event);
    }
}
