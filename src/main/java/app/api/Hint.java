package app.api;

import app.config.Territory;
import app.zones.ZonesSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The listeners of the current territory, held weakly; a collected one is skipped.
 */
public final class Hint {
    public final ArrayList<WeakReference> listeners = new ArrayList<>();

    public final void notifySubscribers(String name, Territory territory) {
        for (WeakReference reference : new ArrayList<>(listeners)) {
            ZonesSource listener = (ZonesSource) reference.get();
            if (listener != null) {
                listener.onTerritoryChanged(name, territory);
            }
        }
    }
}
