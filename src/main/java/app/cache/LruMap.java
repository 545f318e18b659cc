/*
 * Keeps a map bounded by config.maxEntries, evicting the least recently accessed entry whenever an
 * insertion pushes the size past that limit.
 */
package app.cache;

import app.config.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

// -----------------------------------------------------------------------------------------
public final class LruMap extends LinkedHashMap
{
    public final CacheConfig config;
    
    

    // -----------------------------------------------------------------------------------------
    public LruMap(CacheConfig config, int initialCapacity)
    {
        // Passing true selects access order, so get and put move an entry to the tail and the
        // eldest entry is the least recently used one.
        super(initialCapacity, 0.75f, true);
        this.config = config;
    }



    // -----------------------------------------------------------------------------------------
    @Override
    public final boolean removeEldestEntry(final Map.Entry eldest)
    {
        // LinkedHashMap calls this after each insertion. With maxEntries 3, a fourth put gives
        // size 4, so the eldest entry is removed.
        return size() > config.maxEntries;
    }
}
