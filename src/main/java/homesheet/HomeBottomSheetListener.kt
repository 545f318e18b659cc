package homesheet

import app.model.Booking2

/** The home sheet's events: expanded or collapsed, booking tracking stopped, booking cancelled or rated. */
interface HomeBottomSheetListener {
    fun onHomeSheetExpanded()

    fun onHomeSheetCollapsed()

    fun onStopTrackingBottomSheet()

    fun onStopTracking()

    fun onBookingCancelled()

    fun onBookingRated(bookingRated: Booking2)
}
