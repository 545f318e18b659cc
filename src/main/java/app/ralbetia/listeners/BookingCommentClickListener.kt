/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Mode 0 dismisses
 * the upcoming ride activity's ride dialog if one is open. Any other mode sends the typed comment
 * to the server as the booking's new comment. Both paths first report the click to the tracker, if
 * one is set.
 */
package app.ralbetia.listeners

import android.view.View
import app.api.parse.ErrorCallbackLambda
import app.api.parse.HttpMethod
import app.api.parse.ResponseParser
import app.booking.sendRequest
import app.binding.InputRowBinding
import dialogs.DialogUtils
import app.model.User as PCustomer
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity
import rideinfo.RideDialogCallback
import app.rideinfo.ui.UpcomingRideSubmitHandler
import app.session.ServiceLocator
import D3.p_2 as DialogHolder
import app.ui.util2.ComposeUtils

class BookingCommentClickListener(private val holder: OwnerHolder, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val owner = holder
        when (mode) {
            0 -> {
                ServiceLocator.tracker?.trackClick(owner.tag as String, ComposeUtils.getTagString(v!!), null, null)
                val dialog = (owner.host as UpcomingRideActivity).rideDialog
                // The ride dialog may be null when none is showing, and in that case the click
                // only records the tracking event.
                if (dialog != null) {
                    (dialog.dialog as DialogHolder).dismiss()
                }
            }
            else -> {
                ServiceLocator.tracker?.trackClick(owner.tag as String, ComposeUtils.getTagString(v!!), null, null)
                // The text is read when the click happens, so an empty field sends an empty
                // comment rather than skipping the request.
                val message = (owner.binding as InputRowBinding).inputField.text.toString()
                val activity = owner.host as UpcomingRideActivity
                val dialogBuilder = DialogUtils.createLoadingDialog(activity)
                val api = ServiceLocator.getApi()
                val id = activity.mBooking.id
                // The same loading dialog builder goes to both the success handler and the error
                // callback, so whichever one runs can close it.
                val handler = UpcomingRideSubmitHandler(dialogBuilder, activity, 0)
                val callback = RideDialogCallback(dialogBuilder, activity, 5)
                val body = HashMap<String, Any>()
                body["comment"] = message
                val current = ServiceLocator.currentCustomer as PCustomer

                // The PATCH path is built from the current customer id and the booking id, so
                // customer 7 and booking 12 give "customers/7/bookings/12/". The body holds only
                // the "comment" key.
                api.sendRequest(HttpMethod.PATCH, String.format("customers/%s/bookings/%s/", current.id, id), null, body, 0L, ResponseParser(21, handler), ErrorCallbackLambda(callback, 22))
            }
        }
    }
}
