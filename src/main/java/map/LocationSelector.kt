package map

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The map of a screen: a MapView filling the fragment. It starts centred on [initialPosition];
 * once the map is ready it tells [listener] to draw the screen's route. Calls made before the map
 * is ready wait for it.
 */
class LocationSelector : Fragment() {
    var mapView: MapView? = null
    var map: GoogleMap? = null
    private val pending = ArrayList<(GoogleMap) -> Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(requireContext())
        view.onCreate(savedInstanceState)
        mapView = view
        view.getMapAsync { googleMap ->
            map = googleMap
            initialPosition?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM)) }
            val waiting = ArrayList(pending)
            pending.clear()
            waiting.forEach { it(googleMap) }
            listener?.showRouteOverview()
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
        map = null
        super.onDestroyView()
    }

    /** Runs action on the map now, or once it is ready. */
    fun withMap(action: (GoogleMap) -> Unit) {
        val current = map
        if (current != null) action(current) else pending.add(action)
    }

    /** Frames all the points (one point: centred on it). */
    fun fitBounds(points: Array<LatLng>) {
        if (points.isEmpty()) return
        withMap { googleMap ->
            if (points.size == 1) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], DEFAULT_ZOOM))
            } else {
                val builder = LatLngBounds.builder()
                points.forEach { builder.include(it) }
                val update = CameraUpdateFactory.newLatLngBounds(builder.build(), BOUNDS_PADDING)
                val view = mapView
                if (view != null && (view.width == 0 || view.height == 0)) {
                    googleMap.setOnMapLoadedCallback { googleMap.animateCamera(update) }
                } else {
                    googleMap.animateCamera(update)
                }
            }
        }
    }

    /** Draws a route from one point to another: dotted for a walk, plain for a ride. */
    fun drawRoute(activity: Activity, from: LatLng, to: LatLng, mode: RouteMode) {
        withMap { googleMap ->
            val options = PolylineOptions().add(from, to).width(ROUTE_WIDTH)
            if (mode == RouteMode.WALK_FROM_GEOLOCATION) {
                options.color(Color.GRAY).pattern(listOf(com.google.android.gms.maps.model.Dot(), com.google.android.gms.maps.model.Gap(10f)))
            } else {
                options.color(Color.BLACK)
            }
            googleMap.addPolyline(options)
        }
    }

    /** Marks the device's last known location on the map. */
    fun showUserLocation() {
        val location = android.support.v4.media.session.b_2.q ?: return
        withMap { it.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)).title(USER_LOCATION)) }
    }

    fun addMarker(position: LatLng, title: String) {
        withMap { it.addMarker(MarkerOptions().position(position).title(title)) }
    }

    fun moveTo(position: LatLng, animate: Boolean) {
        withMap {
            val update = CameraUpdateFactory.newLatLngZoom(position, DEFAULT_ZOOM)
            if (animate) it.animateCamera(update) else it.moveCamera(update)
        }
    }

    companion object {
        const val DEFAULT_ZOOM = 14f
        const val BOUNDS_PADDING = 120
        const val ROUTE_WIDTH = 8f
        const val USER_LOCATION = "user_location"

        /** Where the next map starts, until it frames something. */
        @JvmField
        var initialPosition: LatLng? = null

        /** The screen the next map reports to. */
        @JvmField
        var listener: MapListener? = null
    }
}
