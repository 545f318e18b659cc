package app.ui;

import app.config.CacheConfig;

/**
 * The compiled patterns of the text formats, up to capacity (the LruMap map drops the least used).
 */
public final class PatternCache extends CacheConfig {
    public Object map;

    public int getCapacity() {
        return maxEntries;
    }

    public void setCapacity(int capacity) {
        this.maxEntries = capacity;
    }
}
