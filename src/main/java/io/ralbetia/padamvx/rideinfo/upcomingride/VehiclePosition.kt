package io.ralbetia.padamvx.rideinfo.upcomingride

import app.model.Coordinates

/**
 * Where the ride's vehicle was last reported: the vehicle position in the reservation info the
 * presenter keeps (stateHolder.r, a BookingInfo read from its JSON), or null while none is known.
 */
fun app.api.UpcomingRidePresenter.vehiclePosition(): Coordinates? {
    val info = (stateHolder.r as? models.BookingInfo)?.json ?: return null
    val position = info.optJSONObject("vehicle")?.optJSONObject("position") ?: return null
    return Coordinates(position)
}
