package app.provider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a MapProvider over a copy of the given providers.
 */
public final class ProviderMapFactory {
    public static MapProvider create(Map providers) {
        return new MapProvider(new LinkedHashMap(providers));
    }
}
