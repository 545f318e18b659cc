package map

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The home screen's map: a MapView filling the fragment, centred on [mapFocusArea] (the
 * territory) when ready; then [listener] is told (onFirstLaunch). It keeps what the home draws
 * on it, by kind, so each kind can be cleared: the departure and arrival markers, the other
 * markers, the ride paths, the walking paths, the zones (polygons, with their outlines as
 * overlays).
 */
class HomeMapFragment : Fragment() {
    var mapView: MapView? = null
    var googleMap: GoogleMap? = null
    var departureMarker: Marker? = null
    var arrivalMarker: Marker? = null
    val markers = ArrayList<Marker>()
    val paths = ArrayList<Polyline>()
    val walkingPaths = ArrayList<Polyline>()
    val polylines = ArrayList<Polyline>()
    val polygons = ArrayList<Polygon>()
    val overlays = ArrayList<Polyline>()
    private var userLocationMarker: Marker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(requireContext())
        view.onCreate(savedInstanceState)
        mapView = view
        view.getMapAsync { map ->
            googleMap = map
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(mapFocusArea, DEFAULT_ZOOM))
            listener?.onFirstLaunch()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        super.onDestroyView()
    }

    /** Removes the ride paths. */
    fun clearPaths() {
        paths.forEach { it.remove() }
        paths.clear()
    }

    /** Removes the markers other than the departure and arrival ones. */
    fun clearMarkers() {
        markers.forEach { it.remove() }
        markers.clear()
        userLocationMarker?.remove()
        userLocationMarker = null
    }

    /** Removes the itineraries drawn between two places. */
    fun clearPolylines() {
        polylines.forEach { it.remove() }
        polylines.clear()
    }

    fun clearWalkingPaths() {
        walkingPaths.forEach { it.remove() }
        walkingPaths.clear()
    }

    /** Removes the zones (areas and outlines). */
    fun clearOverlays() {
        polygons.forEach { it.remove() }
        polygons.clear()
        overlays.forEach { it.remove() }
        overlays.clear()
    }

    fun removeDepartureMarker() {
        departureMarker?.remove()
        departureMarker = null
    }

    fun removeArrivalMarker() {
        arrivalMarker?.remove()
        arrivalMarker = null
    }

    /**
     * Marks a place. With endpoint true it is the search's departure (DEPARTURE, PICKUP) or
     * arrival (ARRIVAL, DROPOFF) marker, kept apart so it can be replaced; icon (a drawable id)
     * is not drawn by the map stand-in.
     */
    fun addMarker(type: MarkerType, title: String?, latLng: LatLng, icon: Int?, endpoint: Boolean): Marker? {
        val map = googleMap ?: return null
        val marker = map.addMarker(MarkerOptions().position(latLng).title(title ?: type.name))
        if (endpoint && (type == MarkerType.DEPARTURE || type == MarkerType.PICKUP)) {
            departureMarker = marker
        } else if (endpoint && (type == MarkerType.ARRIVAL || type == MarkerType.DROPOFF)) {
            arrivalMarker = marker
        } else {
            markers.add(marker)
        }
        return marker
    }

    /** Marks the device's last known location (b_2.q), if known. */
    fun showUserLocation() {
        val location = android.support.v4.media.session.b_2.q ?: return
        val map = googleMap ?: return
        userLocationMarker?.remove()
        userLocationMarker = map.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)).title(USER_LOCATION))
    }

    /** Draws the ride from start to end (a line; a real map would follow the roads). */
    fun drawItinerary(start: LatLng, end: LatLng, points: List<LatLng>?) {
        val map = googleMap ?: return
        val options = PolylineOptions().add(start).width(ROUTE_WIDTH).color(Color.BLACK)
        points?.let { options.addAll(it) }
        options.add(end)
        polylines.add(map.addPolyline(options))
    }

    /** Draws a path: a walk (dotted, grey) or a ride. */
    fun drawPath(context: Context, from: LatLng, to: LatLng, type: RouteMode) {
        val map = googleMap ?: return
        val options = PolylineOptions().add(from, to).width(ROUTE_WIDTH)
        if (type == RouteMode.WALK_FROM_GEOLOCATION) {
            options.color(Color.GRAY).pattern(listOf(Dot(), Gap(10f)))
            walkingPaths.add(map.addPolyline(options))
        } else {
            options.color(Color.BLACK)
            paths.add(map.addPolyline(options))
        }
    }

    companion object {
        const val DEFAULT_ZOOM = 14f
        const val ROUTE_WIDTH = 8f
        const val USER_LOCATION = "user_location"

        /** Where the next map starts (the territory's centre). */
        @JvmField
        var mapFocusArea: LatLng = LatLng(0.0, 0.0)

        /** The screen the next map reports to. */
        @JvmField
        var listener: HomeMapListener? = null
    }
}
