/*
 * Handles clicks on the past-ride rating popup, with `type` choosing between closing it (0) and
 * submitting a rating (any other value). Both paths log the click and the HOME category first,
 * then read the booking, views and host by casting the fields of the `c_2` argument. Closing saves
 * the ride id, tells the host, hides the keyboard and hides the popup root. Submitting passes the
 * ratings and the typed comment to `RatePastRideView`, which gets a callback that hides the root.
 */
package app.elromex

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import analytics.AnalyticsCategory
import tracking.Tracker
import analytics.ClickDirection
import app.binding.InputRowBinding
import app.core.AppModule
import app.model.Booking2
import app.rides.RatePastRideView
import app.session.ServiceLocator
import ui.binding.LayoutBinding
import app.ui.util2.ComposeUtils
import io.sentry.android.core.performance.c_2
import org.json.JSONArray

class RideRateClickListener(val arg: c_2, val type: Int): View.OnClickListener {
    override fun onClick(clickedView: View) {
        val context: c_2 = arg
        when (type) {
            0 -> {
                // The tracker is nullable; when it is absent nothing is logged, but the click is
                // still handled.
                ServiceLocator.tracker?.trackClick((context.v as String), ComposeUtils.getTagString(clickedView), ClickDirection.FROM, (context.u as String))
                ServiceLocator.tracker?.let { Tracker.trackCategory(it, AnalyticsCategory.HOME.label()) }
                // Remember the ride so the rating prompt is not shown for it again
                val ridePreferences = AppModule.ridePreferences()
                val rideId = (context.t as Booking2).id
                val shownRides = ridePreferences.shownRidesToRate()
                // The whole list is rewritten as JSON integers, replacing the stored string rather
                // than appending: stored ids 4 and 9 plus ride 12 give "[4,9,12]".
                val array = JSONArray()
                shownRides.add(rideId)
                for (shownRide in shownRides) {
                    array.put(shownRide.toInt())
                }
                (ridePreferences.preferences as SharedPreferences).edit().putString("shown_ride_to_rate", array.toString()).apply()
                (context.s as RateRideHost).onRatePopupClosed()
                val inputMethodManager = (context.r as Activity).getSystemService("input_method") as InputMethodManager
                val currentFocus = (context.r as Activity).currentFocus
                // The keyboard is hidden only when a view in the activity has focus, since that
                // view's window token is needed for the call.
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                ComposeUtils.goneView((context.w as LayoutBinding).root)
            }
            else -> {
                ServiceLocator.tracker?.trackClick((context.v as String), ComposeUtils.getTagString(clickedView), ClickDirection.FROM, (context.u as String))
                ServiceLocator.tracker?.let { Tracker.trackCategory(it, AnalyticsCategory.HOME.label()) }
                val ratePastRideView = context.y as RatePastRideView
                RatePastRideView.submitRating(
                    ratePastRideView,
                    (context.t as Booking2).id,
                    ratePastRideView.rating as Float?,
                    ratePastRideView.subRating as Float?,
                    (context.x as InputRowBinding).inputField.text.toString(),
                    { ComposeUtils.goneView((context.w as LayoutBinding).root) }
                )
            }
        }
    }
}
