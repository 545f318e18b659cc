package h6;

/**
 * What an io.sentry.HandlerWrapper of kind 6 is built for: a(wrapper) tells it, on the main
 * thread, of the wrapper (and its maps) made for it.
 */
public interface n_2 {
    void a(Object wrapper);
}
