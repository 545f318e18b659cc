package app.zones;

import app.config.Territory;

/**
 * Told the current territory when it subscribes to AppSession and whenever it changes.
 */
public interface ZonesSource {
    void onTerritoryChanged(String territoryName, Territory currentTerritoryParameters);
}
