package app.prefetch;

/**
 * A prefetch of list items asked for.
 */
public interface PrefetchHandle {
}
