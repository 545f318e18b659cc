/*
 * Lets the user pick a replacement proposition when changing the date of an existing booking.
 * onCreate reads the booking, request id, propositions, searched date and time direction from the
 * intent's hash map. It works out standard and PRM passenger counts, shows the date line and the
 * origin and destination, and hands the propositions to a PropositionSlider with this activity as
 * its PropositionCallbacks. When an offer is chosen, onOfferClicked posts the request id and
 * proposition id to the booking's change-booking-validate path. Success and failure are routed
 * through callbacks that share one progress dialog, and the other three callbacks do nothing.
 */
package io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking

import lambdas.CallbackLambda
import app.continuations.DispatchLambda
import app.api.ResponseParser
import app.api.TimeDirection
import app.ui.callbacks.ErrorHandler
import app.propositions.PropositionCallbacks
import app.propositions.PropositionSlider
import app.api.parse.HttpMethod
import app.binding.ButtonRowBinding
import app.session.ServiceLocator
import dialogs.DialogUtils
import ui.navigation.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.Booking
import app.model.Booking2
import app.model.ItemType
import app.model.Itinerary2
import app.model.Passenger
import app.model.TimeRequest
import app.common.Deeplink
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import java.util.Date
import java.util.HashMap
import app.ui.util2.ComposeUtils
import app.booking.sendRequest

class ChangeBookingDatePropositionsActivity : BaseActivity(), PropositionCallbacks {

    override val screenName = "Activity_MODIFY_BOOKING_PROPOSITIONS"

    lateinit var binding: ButtonRowBinding
    lateinit var mBookingToChange: Booking2
    /**
     * Holds -1 until onCreate reads it; onOfferClicked sends it as reservation_history_id.
     */
    var requestId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131492894, null, false)
        val blockChangeBookingPickupDropoffInfo = a_2.K(view, 2131296482) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131296482)
            )
        val blockPropositions = a_2.K(view, 2131296577) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131296577)
            )
        val rideParams = a_2.K(view, 2131297691) as PUITextviewRideParams?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131297691)
            )
        val root = view as ConstraintLayout
        binding = ButtonRowBinding(root, blockChangeBookingPickupDropoffInfo, blockPropositions, rideParams, 0)
        setContentView(root)

        val hashmap =
            intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
        // The booking being changed is stored under "extra-test"; this and the next four casts
        // throw if their entry is missing.
        mBookingToChange = hashmap["extra-test"] as Booking2
        requestId = hashmap["extra-request-id"] as Int
        val propositions = hashmap["extra-propositions"] as List<Deeplink>
        val fullDate = hashmap["extra-date-search"] as Date
        val restrictedTimeDirection = hashmap["extra-restriction-type"] as TimeDirection

        // Default split taken from the booking: with passengersNumber 4 and prmPassengersNumber 1,
        // this gives 3 standard passengers and 1 PRM passenger.
        var numberOfPassengers = mBookingToChange.passengersNumber - mBookingToChange.prmPassengersNumber
        var numberOfPrmPassengers = mBookingToChange.prmPassengersNumber

        // A passenger list, when present, replaces the booking's counts entirely.
        if (hashmap.containsKey("extra-passengers")) {
            val passengers = hashmap["extra-passengers"] as List<Passenger>

            // A passenger counts as PRM when a wheelchair category has a positive count
            numberOfPrmPassengers = 0
            var prmRequest: Boolean
            for (p in passengers) {
                // The flag is reset for each passenger, so one wheelchair user does not mark the
                // passengers after them.
                prmRequest = false

                // A passenger with several positive wheelchair categories still counts once, since
                // the flag is only set. For example, 3 passengers with one wheelchair count of 1
                // give 1 PRM and 2 standard; an empty list gives 0 and 0.
                for ((category, count) in p.categoryCounts) {
                    if (category.type == ItemType.WHEELCHAIR && count > 0) {
                        prmRequest = true
                    }
                }

                if (prmRequest) {
                    ++numberOfPrmPassengers
                }
            }

            numberOfPassengers = passengers.size - numberOfPrmPassengers
        }

        val petsNumber = mBookingToChange.petsNumber
        val formattedFullDate = a_2.Q(fullDate)
        val formattedTime = a_2.S(fullDate)
        // The label for the restricted time direction sits between the two values derived from
        // fullDate.
        val dateText = "%s. %s %s".format(
            formattedFullDate,
            ComposeUtils.getLabel(this, restrictedTimeDirection.labelRes),
            formattedTime
        )
        (binding.textView as PUITextviewRideParams).setText(dateText)

        val container = binding.blockChangeBookingPickupDropoffInfo as ConstraintLayout
        val origin = mBookingToChange.pickupNode
        val destination = mBookingToChange.dropoffNode
        // Inflated without attaching, so the layout is added to the container by hand below.
        val travelLayout =
            LayoutInflater.from(this).inflate(R.layout.general_trip_details, container, false)
        val destinationText = a_2.K(travelLayout, R.id.tv_destination_trip) as PUIViewNodeName?
            ?: throw NullPointerException(
                "Missing required view with ID: " + travelLayout.resources.getResourceName(R.id.tv_destination_trip)
            )
        val originText = a_2.K(travelLayout, R.id.tv_origin_trip) as PUIViewNodeName?
            ?: throw NullPointerException(
                "Missing required view with ID: " + travelLayout.resources.getResourceName(R.id.tv_origin_trip)
            )
        val layout = travelLayout as ConstraintLayout

        // Clearing first leaves this trip layout as the container's only child.
        container.removeAllViews()
        container.addView(layout)

        originText.setNodeName(origin.name)
        // The !! throws if the drawable cannot be loaded; the destination icon below follows the
        // same rule.
        val drawableOrigin = layout.context.getDrawable(R.drawable.ic_indetion_grid)
        originText.setNodeIcon(drawableOrigin!!)

        destinationText.setNodeName(destination.name)
        val drawableDestination = layout.context.getDrawable(R.drawable.ic_circle_red)
        destinationText.setNodeIcon(drawableDestination!!)

        val content = binding.blockPropositions as ConstraintLayout

        // The slider is not stored. It receives the passenger counts computed above and the
        // booking's pet count, and selections come back through the PropositionCallbacks methods
        // below.
        PropositionSlider(
            this,
            this,
            content,
            propositions,
            null,
            numberOfPassengers,
            numberOfPrmPassengers,
            petsNumber,
            false,
            null
        )
    }

    /**
     * Builds a new progress dialog on each call and hands it to both the success and error
     * callbacks. The path is the booking id followed by "/change-booking-validate", so an id of 42
     * posts to "42/change-booking-validate".
     */
    override fun onOfferClicked(booking: Booking) {
        val progressDialog = DialogUtils.createProgressDialog(this)
        val api = ServiceLocator.getApi()

        val requestPath = mBookingToChange.id
        val propositionId = booking.id

        val onSuccess =
            DispatchLambda(
                progressDialog,
                8,
                this
            )

        val onError = CallbackLambda(progressDialog, 4, this)

        // The body pairs the id read in onCreate with the chosen proposition's id.
        val data = HashMap<String, Any>()
        data["reservation_history_id"] = requestId
        data["customer_proposition_id"] = propositionId

        api.sendRequest(
            HttpMethod.POST,
            "$requestPath/change-booking-validate",
            data = data,
            onSuccess = ResponseParser(13, onSuccess),
            onFailure = ErrorHandler(onError, 4)
        )
    }

    /**
     * This callback, and the two after it, are empty, so item selection, mode clicks and ride info
     * clicks have no effect on this screen.
     */
    override fun onItemSelected(proposition: Deeplink) {
    }

    override fun onModeClicked(timeRequest: TimeRequest) {
    }

    override fun onRideInfoClicked(of: Itinerary2) {
    }

}
