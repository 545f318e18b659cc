/*
 * Handles clicks on a map node item. Every branch first logs an analytics event, but only when a
 * tracker is registered. It then does one of three things: makes the node the search's dropoff or
 * pickup, centres the map camera on it, or clears the pending node selection. The search data
 * lives in the shared PropositionRepository from ServiceLocator.getReadinessCheck(). updateState
 * is called after each change to that data, so the search state always follows the latest edit.
 */
package app.rides.ui;

import tracking.Tracker;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import app.session.ServiceLocator;
import app.model.Place;
import app.model.Coordinates;
import app.api.PropositionRepository;
import app.home.HomeFragment;
import shared.NodeItemHolder;
import util.Extensions;

// Handles the dropoff (0), pickup (1), focus (2) and clear (other) buttons of a node item.
public final class NodeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 as listed above. Any other value, negative ones
     * included, falls through to the clear branch.
     */
    public final int action;
    /**
     * Supplies screenName, used as the analytics screen, plus fragment and node. For actions 0 to
     * 2, fragment must be a HomeFragment and node a Place, or the casts throw ClassCastException.
     */
    public final NodeItemHolder holder;

    public NodeClickListener(NodeItemHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        NodeItemHolder holder = this.holder;
        switch (action) {
            case 0:
                {
                    // The event is logged before the action runs, so it is recorded even if the
                    // later casts or map calls throw.
                    Tracker analytics = ServiceLocator.tracker;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    HomeFragment fragment = (HomeFragment) holder.fragment;
                    Place dropoffNode = (Place) holder.node;
                    // The pending node selection is cleared before the map marks the dropoff.
                    // updateState runs last, so it sees both the cleared selection and the new
                    // destination.
                    ServiceLocator.getReadinessCheck().nodeSelection = null;
                    fragment.mNodesInMapManager.selectDropoff(dropoffNode);
                    PropositionRepository searchManager = ServiceLocator.getReadinessCheck();
                    searchManager.searchData.destination = dropoffNode;
                    searchManager.updateState();
                    return;
                }
            case 1:
                {
                    Tracker analytics = ServiceLocator.tracker;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    HomeFragment fragment = (HomeFragment) holder.fragment;
                    Place pickupNode = (Place) holder.node;
                    // Same order as the dropoff branch, but the node is stored as the departure
                    // instead of the destination.
                    ServiceLocator.getReadinessCheck().nodeSelection = null;
                    fragment.mNodesInMapManager.selectPickup(pickupNode);
                    PropositionRepository searchManager = ServiceLocator.getReadinessCheck();
                    searchManager.searchData.departure = pickupNode;
                    searchManager.updateState();
                    return;
                }
            case 2:
                {
                    Tracker analytics = ServiceLocator.tracker;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    HomeFragment fragment = (HomeFragment) holder.fragment;
                    Place focusNode = (Place) holder.node;
                    // Focus only moves the camera. The search data is not touched and updateState
                    // is not called, so the search state stays as it was.
                    Coordinates position = focusNode.coordinates;
                    LatLng latLng = new LatLng(position.latitude, position.longitude);
                    Extensions.moveCameraTo(fragment.mapDelegate, latLng);
                    return;
                }
            default:
                {
                    Tracker analytics = ServiceLocator.tracker;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    // Clearing leaves departure and destination as they are. Only the pending
                    // selection is dropped before the state is recomputed.
                    ServiceLocator.getReadinessCheck().nodeSelection = null;
                    ServiceLocator.getReadinessCheck().updateState();
                    return;
                }
        }
    }
}
