package app.listeners

import android.widget.EditText
import app.binding.InputRowBinding
import app.bookings.BookingActionListener
import app.model.Booking2

// Names ClickHandler reads on other screens' parts.

/** The comment input of the rate-your-ride form (RideMapFragment.mapBinding). */
val InputRowBinding.commentInput: EditText
    get() = inputField

/** An upcoming booking row tapped: its details open. */
fun BookingActionListener.onBookingClicked(booking: Booking2) = openBooking(booking)
