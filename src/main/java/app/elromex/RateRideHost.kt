package app.elromex

/** What shows the "rate your ride" prompt: told when the prompt is closed. */
interface RateRideHost {
    fun onRatePopupClosed()
}
