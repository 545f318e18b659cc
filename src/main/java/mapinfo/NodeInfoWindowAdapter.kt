package mapinfo

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import map.HomeMapFragment

/**
 * The info window of a marker of the home map: the marker's title (the stop's name, or a group's
 * count) in a small card built in code.
 */
class NodeInfoWindowAdapter(
    val mapFragment: HomeMapFragment,
    val googleMap: GoogleMap,
) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View {
        val context = mapFragment.requireContext()
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        card.setPadding(padding, padding, padding, padding)
        val title = TextView(context)
        title.text = marker.title
        card.addView(title)
        return card
    }
}
