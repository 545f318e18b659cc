package app.provider;

import app.inject.Provider;

import java.util.Map;

/**
 * Gives a map built from one provider per key.
 */
public abstract class AbstractMapProvider implements Provider {
    public final Map providers;

    public AbstractMapProvider(Map providers) {
        this.providers = providers;
    }
}
