package app.config;

/**
 * Size bound of an LruMap, which drops its least recently used entry past maxEntries.
 */
public class CacheConfig {
    public int maxEntries;
}
