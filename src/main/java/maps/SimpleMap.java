package maps;

import java.util.LinkedHashMap;

/**
 * A map of the requests under way, by key.
 */
public class SimpleMap extends LinkedHashMap<Object, Object> {
}
