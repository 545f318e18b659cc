package app.prefetch;

/**
 * The prefetch handle when there is nothing to prefetch with.
 */
public final class EmptyHandle implements PrefetchHandle {
    public static final EmptyHandle INSTANCE = new EmptyHandle();
}
