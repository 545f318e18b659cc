package S2;

/**
 * An object that threads lock on to share a cache.
 */
public final class h_2 {
}
