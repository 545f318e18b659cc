package viewutils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.model.Place
import com.google.android.gms.maps.model.LatLng
import map.LocationSelector
import map.RouteMode

/** Visibility and layout helpers of the ride screens, and the map calls they make. */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeGone() {
    visibility = View.GONE
}

/** Sets the four margins of a view whose layout params have margins (others are left as they are). */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun LocationSelector.fitBounds(points: Array<LatLng>) = fitBounds(points)

fun LocationSelector.animateTo(position: LatLng) = moveTo(position, true)

fun LocationSelector.moveTo(position: LatLng) = moveTo(position, false)

/**
 * Draws a booked ride: the walk from the start point to the pickup stop, the ride from the pickup
 * stop to the dropoff stop, the walk on to the destination, with a marker on each stop, then
 * frames it all (when fit is true). vehicle, when known, is marked too.
 */
fun LocationSelector.drawItinerary(
    activity: Activity,
    pickupStop: Place,
    pickup: Place,
    dropoff: Place,
    dropoffStop: Place,
    vehicle: LatLng?,
    fit: Boolean
) {
    val start = LatLng(pickup.latitude, pickup.longitude)
    val from = LatLng(pickupStop.latitude, pickupStop.longitude)
    val to = LatLng(dropoffStop.latitude, dropoffStop.longitude)
    val end = LatLng(dropoff.latitude, dropoff.longitude)
    drawRoute(activity, start, from, RouteMode.WALK_FROM_GEOLOCATION)
    drawRoute(activity, from, to, RouteMode.RIDE)
    drawRoute(activity, to, end, RouteMode.WALK_FROM_GEOLOCATION)
    addMarker(from, pickupStop.name)
    addMarker(to, dropoffStop.name)
    val points = arrayListOf(start, from, to, end)
    if (vehicle != null) {
        addMarker(vehicle, "vehicle")
        points.add(vehicle)
    }
    if (fit) fitBounds(points.toTypedArray())
}
