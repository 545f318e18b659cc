package app.rides.ui;

import analytics.AnalyticsTracker;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import app.session.ServiceLocator;
import model.Node;
import model.Position;
import search.SearchManager;
import searchscreen.SearchFragment;
import shared.NodeItemHolder;
import util.Extensions;

// Handles the dropoff (0), pickup (1), focus (2) and clear (other) buttons of a node item.
public final class NodeClickListener implements View.OnClickListener {
    public final int action;
    public final NodeItemHolder holder;

    public NodeClickListener(NodeItemHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Every case logs the click first, and only when an analytics tracker is set.
        // holder.fragment must be a SearchFragment and holder.node a Node, or the casts throw
        // ClassCastException.
        NodeItemHolder holder = this.holder;
        switch (action) {
            case 0:
                {
                    AnalyticsTracker analytics = ServiceLocator.analytics;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    SearchFragment fragment = (SearchFragment) holder.fragment;
                    Node dropoffNode = (Node) holder.node;
                    // selectedNode is cleared before the map selection and the searchData write,
                    // so the single notifyChanged at the end covers both changes together.
                    ServiceLocator.getSearchManager().selectedNode = null;
                    fragment.mNodesInMapManager.selectDropoffNode(dropoffNode);
                    SearchManager searchManager = ServiceLocator.getSearchManager();
                    searchManager.searchData.dropoff = dropoffNode;
                    searchManager.notifyChanged();
                    return;
                }
            case 1:
                {
                    AnalyticsTracker analytics = ServiceLocator.analytics;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    SearchFragment fragment = (SearchFragment) holder.fragment;
                    Node pickupNode = (Node) holder.node;
                    // Pickup follows the same order as dropoff: clear the selection, select on the
                    // map, store in searchData, then notify once.
                    ServiceLocator.getSearchManager().selectedNode = null;
                    fragment.mNodesInMapManager.selectPickupNode(pickupNode);
                    SearchManager searchManager = ServiceLocator.getSearchManager();
                    searchManager.searchData.pickup = pickupNode;
                    searchManager.notifyChanged();
                    return;
                }
            case 2:
                {
                    AnalyticsTracker analytics = ServiceLocator.analytics;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    SearchFragment fragment = (SearchFragment) holder.fragment;
                    Node focusNode = (Node) holder.node;
                    // Focus only moves the camera. searchData, the selection and listeners are
                    // left untouched, and focusNode.position must be non-null.
                    Position position = focusNode.position;
                    LatLng latLng = new LatLng(position.latitude, position.longitude);
                    Extensions.moveCameraTo(fragment.mapDelegate, latLng);
                    return;
                }
            default:
                {
                    AnalyticsTracker analytics = ServiceLocator.analytics;
                    if (analytics != null) {
                        String label = Extensions.getAnalyticsLabel(view);
                        analytics.logEvent((String) holder.screenName, label, null, null);
                    }
                    // Clear only drops the selection. Pickup and dropoff stay as they are.
                    ServiceLocator.getSearchManager().selectedNode = null;
                    ServiceLocator.getSearchManager().notifyChanged();
                    return;
                }
        }
    }
}
