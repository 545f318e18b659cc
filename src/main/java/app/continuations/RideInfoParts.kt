package app.continuations

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailsBinding
import app.booking.ui.UpcomingRideView
import app.model.Booking2
import app.model.Place
import app.model.Vehicle
import app.session2.AppSession
import app.ui.RequirementCell
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary
import map.LocationSelector
import map.MarkerType
import org.json.JSONObject
import stops.IntermediateStopsAdapter
import waiting.RideWaitingDateTimeInfoView
import java.util.Date
import java.util.WeakHashMap

/*
 * The parts of an upcoming ride's live view (DispatchingContinuation 2) over the ride details view
 * (UpcomingRideView, its DetailsBinding) and the map of the ride screen.
 */

/** The booking tags of a ride view: tags, bind(booking) draws them again in the tags block. */
class BookingInfoTags(private val view: UpcomingRideView) {
    val tags = ArrayList<Any?>()
    var booking: Booking2? = null

    fun bind(booking: Booking2) {
        this.booking = booking
        view.tagsCell = RequirementCell(view.context, view.binding.blockBookingTags, booking, null, true,
            booking.passengersNumber, booking.prmPassengersNumber, booking.petsNumber)
    }
}

private val tagViews = WeakHashMap<UpcomingRideView, BookingInfoTags>()
private val waitingViews = WeakHashMap<UpcomingRideView, RideWaitingDateTimeInfoView>()
private val actionButtons = WeakHashMap<DetailsBinding, HashMap<String, PUIButtonIconPrimary>>()
private val busMarkers = WeakHashMap<LocationSelector, Marker>()

val UpcomingRideView.mBookingInfoTagView: BookingInfoTags
    get() = tagViews.getOrPut(this) { BookingInfoTags(this) }

/** The booking the view shows (the one its tags were last drawn for). */
val UpcomingRideView.rideBooking: Booking2?
    get() = tagViews[this]?.booking

/** The waiting time block; made again by each refresh of the ride. */
var UpcomingRideView.mRideWaitingDateTimeInfoView: RideWaitingDateTimeInfoView
    get() = waitingViews[this] ?: RideWaitingDateTimeInfoView(context, binding.blockRideInfo).also { waitingViews[this] = it }
    set(value) {
        waitingViews[this] = value
    }

/** The booking can be changed in the current territory (its seats). */
val UpcomingRideView.isEditable: Boolean
    get() = AppSession.currentTerritory.booking.changeBookingSeats.isEnabled()

fun UpcomingRideView.hideCallDriverButton() {
    binding.btnCallDriver.visibility = View.GONE
}

/** Shows the estimated arrival time as the screen writes an estimate ("≈ HH:mm"; nothing when unknown). */
fun UpcomingRideView.showArrival(arrival: Date?) {
    if (arrival != null) {
        binding.tvDropoffTime.text = String.format("\u2248 %s", io.sentry.config.a_2.S(arrival))
        binding.tvDropoffTime.visibility = View.VISIBLE
    }
}

/** The ride's action buttons, added once to the actions block. */
private fun DetailsBinding.actionButton(name: String): PUIButtonIconPrimary =
    actionButtons.getOrPut(this) { HashMap() }.getOrPut(name) {
        PUIButtonIconPrimary(blockActions.context, null).also {
            it.id = View.generateViewId()
            it.contentDescription = name
            blockActions.addView(it)
        }
    }

val DetailsBinding.btnEditRide: PUIButtonIconPrimary
    get() = actionButton("edit")
val DetailsBinding.btnAssistance: PUIButtonIconPrimary
    get() = actionButton("assistance")
val DetailsBinding.btnShare: PUIButtonIconPrimary
    get() = actionButton("share")
val DetailsBinding.btnCancelRide: PUIButtonIconPrimary
    get() = actionButton("cancel")

/** The stops listed (names, or places to be named on refresh()). */
@Suppress("UNCHECKED_CAST")
val IntermediateStopsAdapter.items: ArrayList<Any?>
    get() = rows as ArrayList<Any?>

/** Names the places added to the items, then redraws the list. */
fun IntermediateStopsAdapter.refresh() {
    val names = rows as MutableList<Any?>
    for (i in names.indices) {
        val item = names[i]
        if (item !is String) names[i] = if (item is Place) item.name else item.toString()
    }
    h()
}

/** The booking's free extras (JSON "extras"). */
var Booking2.extras: JSONObject?
    get() = json.optJSONObject("extras")
    set(value) {
        json.put("extras", value)
    }

/** The vehicle's licence plate ("" when unknown). */
val Vehicle.plate: String
    get() = registration ?: ""

/** The driver of a vehicle: phone (null when not given). */
class Driver(val phone: String?)

/** The vehicle's driver (JSON "driver"), null when none is known. */
val Vehicle.driver: Driver?
    get() = json.optJSONObject("driver")?.let { Driver(it.optString("phone_number", it.optString("phone", "")).ifEmpty { null }) }

/** The bus marker on the map, at most one. */
var LocationSelector.busMarker: Marker?
    get() = busMarkers[this]
    set(value) {
        if (value == null) busMarkers.remove(this) else busMarkers[this] = value
    }

/** Adds a marker of the given type (the bus marker is kept as busMarker). */
fun LocationSelector.addMarker(type: MarkerType, title: String, position: LatLng, icon: Any?, animate: Boolean) {
    withMap { map ->
        val marker = map.addMarker(MarkerOptions().position(position).title(title))
        if (type == MarkerType.BUS) busMarker = marker
    }
}

/** Joins two texts (Java's String.concat). */
fun String.concat(other: String): String = this + other

/** A vertical or horizontal list layout (the context is not needed to lay out). */
fun LinearLayoutManager(orientation: Int): LinearLayoutManager = LinearLayoutManager(null, orientation, false)
