package ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.model.Coordinates
import app.model.Place
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import map.HomeMapFragment
import map.MarkerType
import map.RouteMode

// The home screen's view and map helpers.

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Sets the four margins of a view whose layout params have margins (others are left as they are). */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

private const val BOUNDS_PADDING = 120
private const val ZOOM_IN = 16f

/** Frames all the points (one point: centred on it at the map's zoom). */
fun HomeMapFragment.fitBounds(points: Array<LatLng>) {
    val map = googleMap ?: return
    if (points.isEmpty()) return
    if (points.size == 1) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], HomeMapFragment.DEFAULT_ZOOM))
    } else {
        val builder = LatLngBounds.builder()
        points.forEach { builder.include(it) }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), BOUNDS_PADDING))
    }
}

/** Moves the camera onto the point, keeping the zoom. */
fun HomeMapFragment.centerOn(point: LatLng) {
    googleMap?.animateCamera(CameraUpdateFactory.newLatLng(point))
}

/** Moves the camera onto the point, zoomed in. */
fun HomeMapFragment.zoomTo(point: LatLng) {
    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM_IN))
}

/**
 * Draws a zone: its area (fillColor, half transparent) and its outline (strokeColor). points are
 * the zone's outline, as LatLng or as [latitude, longitude] pairs.
 */
fun HomeMapFragment.drawZone(points: List<*>, fillColor: Int, strokeColor: Int) {
    val map = googleMap ?: return
    val outline = points.mapNotNull { point ->
        when (point) {
            is LatLng -> point
            is Coordinates -> LatLng(point.latitude, point.longitude)
            is List<*> -> if (point.size >= 2) LatLng((point[0] as Number).toDouble(), (point[1] as Number).toDouble()) else null
            is org.json.JSONArray -> if (point.length() >= 2) LatLng(point.getDouble(0), point.getDouble(1)) else null
            else -> null
        }
    }
    if (outline.size < 3) return
    val fill = (fillColor and 0x00ffffff) or 0x40000000
    polygons.add(map.addPolygon(PolygonOptions().addAll(outline).fillColor(fill).strokeColor(strokeColor)))
    overlays.add(map.addPolyline(PolylineOptions().addAll(outline).add(outline[0]).color(strokeColor).width(4f)))
}

/**
 * Draws an on-demand ride: the walk from the departure place to the pickup stop, the ride from
 * the pickup to the dropoff stop, the walk on to the destination place, with a marker on each
 * stop; then frames it all when fit is true. vehicle, when known, is marked too.
 */
fun HomeMapFragment.drawNodesItinerary(
    activity: Activity,
    departure: Coordinates,
    pickup: Place,
    dropoff: Place,
    destination: Coordinates,
    vehicle: LatLng?,
    fit: Boolean,
) {
    val start = LatLng(departure.latitude, departure.longitude)
    val from = LatLng(pickup.latitude, pickup.longitude)
    val to = LatLng(dropoff.latitude, dropoff.longitude)
    val end = LatLng(destination.latitude, destination.longitude)
    drawPath(activity, start, from, RouteMode.WALK_FROM_GEOLOCATION)
    drawPath(activity, from, to, RouteMode.RIDE)
    drawPath(activity, to, end, RouteMode.WALK_FROM_GEOLOCATION)
    addMarker(MarkerType.PICKUP, pickup.name, from, null, false)
    addMarker(MarkerType.DROPOFF, dropoff.name, to, null, false)
    val points = arrayListOf(start, from, to, end)
    if (vehicle != null) {
        addMarker(MarkerType.BUS, "vehicle", vehicle, null, false)
        points.add(vehicle)
    }
    if (fit) fitBounds(points.toTypedArray())
}
