/*
 * Builds an LruMap capped at two entries and checks that eviction follows access order: reading a
 * before c is inserted makes b the least recently used, so a and c remain, in that order.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import app.config.CacheConfig;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LruMapTest {
    @Test
    public void dropsTheLeastRecentlyUsedEntryPastMaxEntries() {
        CacheConfig config = new CacheConfig();
        config.maxEntries = 2;
        LruMap map = new LruMap(config, 4);
        map.put("a", 1);
        map.put("b", 2);
        map.get("a");
        map.put("c", 3);
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(map.keySet()));
    }
}
