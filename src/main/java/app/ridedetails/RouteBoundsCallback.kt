package app.ridedetails

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Frames the map on the ride's pickup and dropoff once the map is ready. */
class RouteBoundsCallback(private val map: GoogleMap, private val pickup: LatLng, private val dropoff: LatLng) :
    OnMapReadyCallback {
    override fun onMapReady(ready: GoogleMap) {
        val bounds = LatLngBounds.builder().include(pickup).include(dropoff).build()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
}
