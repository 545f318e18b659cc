package io.ralbetia.padamvx.rideinfo.upcomingride

import app.binding.SpinnerCardBinding
import app.model.Coordinates
import app.model.Place

/** The blocks of the upcoming-ride layout, under the names the screen reads them by. */
val SpinnerCardBinding.blockInformations: Any?
    get() = sideLayout

val SpinnerCardBinding.imageViewBack: Any?
    get() = spinner

/** A place's stop on the map: its coordinates. */
val Place.stop: Coordinates
    get() = coordinates

/** The map position of coordinates: the coordinates themselves. */
val Coordinates.position: Coordinates
    get() = this

/** The presenter's refresh clock (its listener), whose pending messages the screen removes. */
val app.api.UpcomingRidePresenter.handler: app.api.PresenterListener
    get() = listenerHolder

/**
 * Where the ride's vehicle was last reported: the vehicle position in the reservation info the
 * presenter keeps (stateHolder.r, a BookingInfo read from its JSON), or null while none is known.
 */
fun app.api.UpcomingRidePresenter.vehiclePosition(): Coordinates? {
    val info = (stateHolder.r as? models.BookingInfo)?.json ?: return null
    val position = info.optJSONObject("vehicle")?.optJSONObject("position") ?: return null
    return Coordinates(position)
}
