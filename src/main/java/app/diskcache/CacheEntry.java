package app.diskcache;

/**
 * An entry of the disk cache: its key (file name).
 */
public final class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
