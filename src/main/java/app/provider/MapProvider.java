/*
 * Provider of a map. Each get calls every stored provider and puts key to result, in the
 * providers' iteration order, into a map from a_2.h0 sized by the entry count. The result is
 * returned as an unmodifiable view.
 */
package app.provider;

import app.inject.Provider;
import io.sentry.config.a_2;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapProvider extends AbstractMapProvider {
	public static final int FLAGS;

	static {
		FLAGS = 0;
		ProviderMapFactory.create(Collections.emptyMap());
	}

	public MapProvider(LinkedHashMap linkedHashMap) {
		super(linkedHashMap);
	}

	@Override // app.inject.Provider
	public final Object get() {
		Map source = this.providers;
		Map map = a_2.h0(source.size());
		for (Map.Entry entry : (Set<Map.Entry>)source.entrySet()) {
			// Values are not cached: every get call asks each provider again.
			map.put(entry.getKey(), ((Provider)entry.getValue()).get());
		}
		return Collections.unmodifiableMap(map);
	}
}
