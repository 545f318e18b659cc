package extensions

import android.app.Activity
import android.util.Patterns
import android.view.View
import app.model.Place
import com.google.android.gms.maps.model.LatLng
import map.LocationSelector
import map.RouteMode

/** View and ride helpers of the ride screens. */
object Extensions {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the view and lets it be used. */
    @JvmStatic
    fun enable(view: View) {
        view.visibility = View.VISIBLE
        view.isEnabled = true
    }

    @JvmStatic
    fun hasSeveral(items: Collection<*>): Boolean = items.size > 1

    /** A phone number that can be dialled (digits, "+", spaces, dashes, brackets). */
    @JvmStatic
    fun isValidPhoneNumber(phone: String?): Boolean = !phone.isNullOrBlank() && Patterns.PHONE.matcher(phone).matches()

    /**
     * Draws a ride on the map: the walk from the departure to the pickup stop, the ride from stop to
     * stop through the intermediate stops (app.model.Place items), the walk to the arrival; the map
     * then shows all of it.
     */
    @JvmStatic
    fun drawRoute(map: LocationSelector, activity: Activity, departureStop: Place, departure: Place, arrival: Place,
                  arrivalStop: Place, stops: List<*>?) {
        val ride = ArrayList<LatLng>()
        ride.add(departureStop.coordinates.point)
        stops?.filterIsInstance<Place>()?.forEach { ride.add(it.coordinates.point) }
        ride.add(arrivalStop.coordinates.point)
        map.drawRoute(activity, departure.coordinates.point, departureStop.coordinates.point, RouteMode.WALK_FROM_GEOLOCATION)
        for (i in 0 until ride.size - 1) {
            map.drawRoute(activity, ride[i], ride[i + 1], RouteMode.RIDE)
        }
        map.drawRoute(activity, arrivalStop.coordinates.point, arrival.coordinates.point, RouteMode.WALK_FROM_GEOLOCATION)
        map.fitBounds((listOf(departure.coordinates.point) + ride + arrival.coordinates.point).toTypedArray())
    }
}
