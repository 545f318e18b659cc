package lazylayout;

/**
 * A prefetch of an item under way: cancel() drops it.
 */
public interface PrefetchHandle {
    void cancel();
}
