/*
 * Callbacks for loaded place nodes and zone requests, each paired with an error callback that
 * takes a numeric type and a message.
 */
package app.api;

import java.util.ArrayList;

public interface ZonesListener
{
    void onNodesLoaded(ArrayList<app.model.Place> nodes);
    void onNodesError(int errorType, String message);
    void onZonesLoaded(ArrayList<app.model.RideRequest> zones);
    void onZonesError(int errorType, String message);
}
