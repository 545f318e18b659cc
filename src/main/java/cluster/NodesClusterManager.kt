package cluster

import android.app.Activity
import app.model.Place
import app.session.ServiceLocator
import clustering.ClusterRenderer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import map.MarkerType
import nodes.NodeSelectionListener
import kotlin.math.floor
import kotlin.math.pow

/**
 * The stops on the home map, grouped when they are too close to tell apart at the current zoom
 * (a grid of cells that halve at each zoom level). It listens to the camera (regroups when it
 * stops) and to marker taps: a group zooms in on it; a stop becomes the search's selected stop
 * (its panel opens), or, when it already is the pickup or dropoff, is focused (listener).
 */
class NodesClusterManager(
    val activity: Activity,
    val googleMap: GoogleMap,
    val listener: NodeSelectionListener,
) : GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    /** The role of each stop on the map (NODE, or PICKUP/DROPOFF once chosen). */
    var nodeTypes = HashMap<Place, MarkerType>()
    val renderer = ClusterRenderer(googleMap)
    var infoWindowAdapter: GoogleMap.InfoWindowAdapter? = null
        set(value) {
            field = value
            googleMap.setInfoWindowAdapter(value)
        }
    private val items = ArrayList<NodeItem>()
    private val shown = HashMap<Marker, List<NodeItem>>()

    fun clearItems() {
        items.clear()
    }

    fun addItems(added: Collection<NodeItem>) {
        items.addAll(added)
    }

    /** Draws the stops again, grouped for the current zoom. */
    fun cluster() {
        shown.keys.forEach { it.remove() }
        shown.clear()
        val cell = CELL_DEGREES_AT_ZOOM_0 / 2.0.pow(googleMap.cameraPosition.zoom.toDouble())
        val groups = LinkedHashMap<Pair<Long, Long>, MutableList<NodeItem>>()
        for (item in items) {
            // A chosen pickup or dropoff is never hidden in a group.
            val key = if (nodeTypes[item.node] == MarkerType.PICKUP || nodeTypes[item.node] == MarkerType.DROPOFF) {
                Pair(Long.MIN_VALUE, item.node.id.toLong())
            } else {
                Pair(floor(item.latLng.latitude / cell).toLong(), floor(item.latLng.longitude / cell).toLong())
            }
            groups.getOrPut(key) { ArrayList() }.add(item)
        }
        for (group in groups.values) {
            val marker = if (group.size == 1) renderer.renderNode(group[0], nodeTypes[group[0].node]) else renderer.renderCluster(group)
            shown[marker] = group
        }
    }

    override fun onCameraIdle() {
        cluster()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val group = shown[marker] ?: return false
        if (group.size > 1) {
            val zoom = googleMap.cameraPosition.zoom + 2f
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, zoom))
            return true
        }
        val node = group[0].node
        when (nodeTypes[node]) {
            MarkerType.PICKUP -> listener.onPickupFocused(node, node.name)
            MarkerType.DROPOFF -> listener.onDropoffFocused(node, node.name)
            else -> {
                val search = ServiceLocator.getReadinessCheck()
                search.nodeSelection = node
                search.updateState()
            }
        }
        return true
    }

    /** The stops shown under the marker (one, or a group). */
    fun itemsOf(marker: Marker): List<NodeItem> = shown[marker].orEmpty()

    companion object {
        /** The width of a group's cell at zoom 0, in degrees. */
        const val CELL_DEGREES_AT_ZOOM_0 = 40.0
    }
}
