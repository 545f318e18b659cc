package nodesmap

import app.model.Place
import cluster.NodesClusterManager
import com.google.android.gms.maps.model.Marker
import map.HomeMapFragment
import map.MarkerType

/**
 * The stops of the home map and the search's choice among them: the stop chosen as pickup and
 * the one chosen as dropoff are drawn as such; the marker last tapped is kept.
 */
class NodesInMapManager(
    val mapFragment: HomeMapFragment,
    val clusterManager: NodesClusterManager,
) {
    var pickupNode: Place? = null
    var dropoffNode: Place? = null
    var selectedMarker: Marker? = null

    fun selectPickup(node: Place) {
        pickupNode?.let { clusterManager.nodeTypes[it] = MarkerType.NODE }
        pickupNode = node
        clusterManager.nodeTypes[node] = MarkerType.PICKUP
        clusterManager.cluster()
    }

    fun selectDropoff(node: Place) {
        dropoffNode?.let { clusterManager.nodeTypes[it] = MarkerType.NODE }
        dropoffNode = node
        clusterManager.nodeTypes[node] = MarkerType.DROPOFF
        clusterManager.cluster()
    }

    /** No stop is chosen any more (the stops keep their plain look). */
    fun clearSelectedNodes() {
        pickupNode?.let { clusterManager.nodeTypes[it] = MarkerType.NODE }
        dropoffNode?.let { clusterManager.nodeTypes[it] = MarkerType.NODE }
        pickupNode = null
        dropoffNode = null
        selectedMarker = null
    }
}
