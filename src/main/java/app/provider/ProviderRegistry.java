/*
 * Collects providers keyed by class in a LinkedHashMap. A null provider throws
 * NullPointerException("provider"). Registering a type again replaces its provider but keeps its
 * original position.
 */
package app.provider;

import app.inject.Provider;
import io.sentry.config.a_2;
import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class ProviderRegistry {
	public final LinkedHashMap providers = a_2.h0(8);

	public final void register(Class type, Provider provider) {
		AbstractMap map = this.providers;
		if (provider == null) {
			throw new NullPointerException("provider");
		}
		map.put(type, provider);
	}
}
