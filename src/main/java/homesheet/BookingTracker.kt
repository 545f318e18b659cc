package homesheet

import android.os.Handler
import android.os.Looper
import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import app.model.Booking2
import app.session.ServiceLocator
import org.json.JSONObject

/**
 * Follows the home sheet's tracked booking while its ride is under way: every [PERIOD_MS] it
 * loads the booking again (get-current-reservation-infos) and redraws the sheet; a booking no
 * longer under way stops being tracked.
 */
class BookingTracker(private val sheet: HomeBottomSheet) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val booking = sheet.trackedBooking ?: return
            val params = hashMapOf<String, Any>("booking_id" to booking.id)
            BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.GET, "get-current-reservation-infos", params, null, true, { answer ->
                val json = (answer as JSONObject).optJSONObject("booking")
                if (json != null && sheet.trackedBooking?.id == booking.id) {
                    val updated = Booking2(json)
                    sheet.trackedBooking = if (updated.status == app.model.BookingState.VALIDATED || updated.status == app.model.BookingState.ONBOARD) updated else null
                    sheet.refresh()
                }
            }) { _, _, _ -> }
            handler.postDelayed(this, PERIOD_MS)
        }
    }

    init {
        handler.postDelayed(tick, PERIOD_MS)
    }

    fun stopTracking() {
        handler.removeCallbacks(tick)
    }

    companion object {
        const val PERIOD_MS = 30_000L
    }
}
