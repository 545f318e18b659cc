package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** The kinds of places marked on a ride's map. */
enum class MapZoom {
    PICKUP,
    DROPOFF,
}

/** A marker of the kind at the position, titled with the place's address. */
fun markerOptions(kind: MapZoom, title: String, position: LatLng): MarkerOptions =
    MarkerOptions().position(position).title(title)
