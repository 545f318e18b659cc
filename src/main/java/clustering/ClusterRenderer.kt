package clustering

import cluster.NodeItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import map.MarkerType

/**
 * Draws the stops of the home map: a marker per stop (titled with its name and, when it is the
 * search's pickup or dropoff, that role), or one marker for a group of stops too close to tell
 * apart at the map's zoom (titled with their count). [infoAdapter] gives the markers' info windows.
 */
class ClusterRenderer(private val googleMap: GoogleMap) {
    var infoAdapter: GoogleMap.InfoWindowAdapter? = null
        set(value) {
            field = value
            googleMap.setInfoWindowAdapter(value)
        }

    fun renderNode(item: NodeItem, type: MarkerType?): Marker {
        val title = if (type == MarkerType.PICKUP || type == MarkerType.DROPOFF) "${item.name} (${type.name})" else item.name
        return googleMap.addMarker(MarkerOptions().position(item.latLng).title(title))
    }

    fun renderCluster(items: List<NodeItem>): Marker {
        val latitude = items.sumOf { it.latLng.latitude } / items.size
        val longitude = items.sumOf { it.latLng.longitude } / items.size
        return googleMap.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(items.size.toString()))
    }
}
