package connection;

import java.util.List;

import sources.ConnectionSource;

/**
 * Hears the events of a source and adds each to events (kind 0).
 */
public final class ConnectionListener {
    public final List events;
    public final int kind;
    public final ConnectionSource source;

    public ConnectionListener(List events, int kind, ConnectionSource source) {
        this.events = events;
        this.kind = kind;
        this.source = source;
    }

    public void onEvent(Object event) {
        events.add(event);
    }
}
