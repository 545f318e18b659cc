package lazylayout;

/**
 * Composes and measures items ahead of time: schedule(constraints, index) starts it for an item.
 */
public interface Prefetcher {
    PrefetchHandle schedule(long constraints, int index);
}
