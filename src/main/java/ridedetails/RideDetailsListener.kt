package ridedetails

import app.model.Booking2
import app.model.FixedLineItinerary

/** A ride's details sheet: closed, a note, the booking's details or cancellation asked for, a message sent. */
interface RideDetailsListener {
    fun onFixedLineDetailsClosed(proposition: FixedLineItinerary?)

    fun onRideBookingNote(booking: Booking2?, note: String?)

    fun onBookingDetailsClicked(booking: Booking2?)

    fun onBookingCancelClicked(booking: Booking2?)

    fun onMessageSent(msg: String?, topicName: String?)
}
