package sources;

import connection.ConnectionListener;

/**
 * A source of connection events; listeners registers who hears them.
 */
public class ConnectionSource {
    public final Listeners listeners = new Listeners();

    /** The listeners of a source, in registration order. */
    public static final class Listeners {
        public final java.util.List<ConnectionListener> entries = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void register(ConnectionListener listener) {
            entries.add(listener);
        }

        public void unregister(ConnectionListener listener) {
            entries.remove(listener);
        }
    }
}
