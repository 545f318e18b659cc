package app.ridedetails

/** The ride map screen as its rating form sees it: the rate button follows the form's state. */
interface MapInteractions {
    fun disableRateButton()

    fun enableRateButton()
}
