package homesheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import account.AccountListener
import app.home.HomeFragment
import app.home2.HomeLayout
import app.model.Booking2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import favorites.FavoritesListener
import homeviews.HistorySection
import io.ralbetia.padamvx.R
import ridedetails.RideDetailsListener
import ui.navigation.Navigator

/**
 * The home screen's sheet, built into its block: the customer's ride to follow or to rate (when
 * there is one), the search entry with the favourite places (home2.HomeLayout), and the last rides
 * (HistorySection). [refresh] draws the ride card again and reloads the last rides.
 */
class HomeBottomSheet(
    val activity: Activity,
    lastBooking: Booking2?,
    val fragment: HomeFragment,
    val listener: HomeBottomSheetListener,
    val favoritesListener: FavoritesListener,
    val accountListener: AccountListener,
    val rideDetailsListener: RideDetailsListener,
    val block: ViewGroup,
) {
    /** The booking being followed live (its ride is under way); null when none. */
    var trackedBooking: Booking2? = null
    /** The customer's last ride, still to be rated; null when none. */
    var currentBooking: Booking2? = lastBooking
    /** Follows the tracked booking; null while none is followed. */
    var trackingManager: BookingTracker? = null
    var isExpanded = false
    val container = LinearLayout(activity)
    var historySection: HistorySection? = null
    private val behavior = BottomSheetBehavior<View>()
    private val bookingBlock = LinearLayout(activity)

    init {
        container.orientation = LinearLayout.VERTICAL
        bookingBlock.orientation = LinearLayout.VERTICAL
        block.removeAllViews()
        block.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.addView(bookingBlock)
        HomeLayout(activity, favoritesListener, fragment, container)
        historySection = HistorySection(activity, fragment, container)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) listener.onHomeSheetExpanded()
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) listener.onHomeSheetCollapsed()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        refresh()
    }

    /** How the sheet opens (half expanded once the last rides are shown). */
    fun behavior(): BottomSheetBehavior<View> = behavior

    fun refresh() {
        bookingBlock.removeAllViews()
        val tracked = trackedBooking
        if (tracked != null) {
            if (trackingManager == null) trackingManager = BookingTracker(this)
            bookingBlock.addView(card(tracked, R.string.view_details) {
                Navigator.navigate(Navigator.UPCOMING_RIDE_DETAIL, activity, hashMapOf("extra-booking" to tracked.json.toString()))
            })
        } else {
            trackingManager?.stopTracking()
            trackingManager = null
            val toRate = currentBooking
            if (toRate != null) {
                bookingBlock.addView(card(toRate, R.string.rate_ride) {
                    Navigator.navigate(Navigator.RIDE_DETAIL, activity, hashMapOf("extra-booking" to toRate.json.toString()))
                })
            }
        }
        historySection?.load()
    }

    private fun card(booking: Booking2, action: Int, onAction: () -> Unit): View {
        val card = LinearLayout(activity)
        card.orientation = LinearLayout.VERTICAL
        val padding = (12 * activity.resources.displayMetrics.density).toInt()
        card.setPadding(padding, padding, padding, padding)
        val text = TextView(activity)
        text.text = "${booking.pickup.name} → ${booking.dropoff.name}"
        card.addView(text)
        val open = Button(activity)
        open.setText(action)
        open.setOnClickListener { onAction() }
        card.addView(open)
        val close = Button(activity)
        close.setText(R.string.action_not_now)
        close.setOnClickListener { if (booking === trackedBooking) listener.onStopTrackingBottomSheet() else listener.onStopTracking() }
        card.addView(close)
        return card
    }
}
