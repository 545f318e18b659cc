/*
 * Loads place nodes and zone polygons from the backend for the current territory and relays the
 * results through its own ZonesListenerBroadcaster. The constructor subscribes to AppSession and
 * immediately runs onTerritoryChanged for AppSession.currentTerritory, so both requests start at
 * construction and run again on each territory change. Nodes replace the zones list before
 * listeners hear of them; polygons are only forwarded.
 */
package app.api;

import app.api.parse.BackendApi;
import app.api.parse.ErrorCallbackLambda;
import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;
import app.config.Territory;
import app.session2.AppSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ZonesLoader implements app.zones.ZonesSource {

    public final ZonesListenerBroadcaster broadcaster;
    public final WeakReference apiClientRef;
    public final ArrayList zones;

    public ZonesLoader(BackendApi apiClient) {
        ZonesListenerBroadcaster zonesListenerBroadcaster = new ZonesListenerBroadcaster();
        // The listener list must exist before any callback reaches the broadcaster, since every
        // event iterates it.
        zonesListenerBroadcaster.listeners = new ArrayList();

        this.broadcaster = zonesListenerBroadcaster;
        this.apiClientRef = new WeakReference(apiClient);
        this.zones = new ArrayList();
        new ArrayList();

        // The fields above are set first because the fetches read apiClientRef and build callbacks
        // that use broadcaster and zones.
        AppSession.subscribe(this);
        // params.territoryKey throws NullPointerException if no current territory is set.
        Territory params = AppSession.currentTerritory;
        onTerritoryChanged(params.territoryKey, params);
    }

    @Override
    public final void onTerritoryChanged(String territoryName, Territory params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(territoryName, "territoryName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "currentTerritoryParameters");
        fetchZones();
        fetchZonesPolygons();
    }

    public final void fetchZones() {
        BackendApi apiClient = (BackendApi)apiClientRef.get();
        if (apiClient != null) {
            // Nothing is requested once the client has been collected.
            BackendApi.searchNodes(apiClient, null, 10000, new ZonesLoadedFunction(this, 0), new ZonesErrorFunction(this, 0));
        }
    }

    public final void fetchZonesPolygons() {
        // With zones on the map disabled, no polygon request is made and listeners get no zones
        // event.
        if (!AppSession.holder.rideSettings.getZonesOnMapEnabled()) return;

        BackendApi apiClient = (BackendApi)apiClientRef.get();
        if (apiClient != null) {
            BackendApi.sendRequest(apiClient, HttpMethod.GET, "get-zones-polygons", null, null, true,
                new ResponseParser(14, new ZonesLoadedFunction(this, 1)),
                new ErrorCallbackLambda(new ZonesErrorFunction(this, 1), 12)
            );
        }
    }
}
