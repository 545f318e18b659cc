/*
 * Shows an upcoming booking as a map fragment plus a bottom sheet of ride details and actions,
 * built from booking JSON passed in the launching intent. onCreate does all setup in order: bind
 * the views, parse the booking, start the map, fill the sheet, then fetch the booking and its
 * requirements from the API. When no service zones are configured it redirects instead, so the
 * lateinit fields stay unset. The listener methods, called back by the sheet and dialogs, share
 * mBooking, mapDelegate and upcomingRideBottomSheet; several collapse the sheet, reframe the map
 * and show a back button whose click restores the full framing through drawRoute. Location actions
 * check permission through LocationPermissions and request it when missing, and
 * onRequestPermissionsResult handles the user's answer.
 */
package io.ralbetia.padamvx.rideinfo.upcomingride

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import dialogs.LoadingDialog as AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import config.AppConfig
import app.binding.SpinnerCardBinding
import callbacks.CustomerErrorCallback
import callbacks.ErrorCallback
import callbacks.LocationErrorCallback
import callbacks.PopupButtonListener
import callbacks.RequestErrorCallback
import callbacks.UpcomingRideCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.session.ServiceLocator
import dialogs.LoadingDismissCallback
import app.ui.callbacks.ErrorHandler
import analytics.EventType
import extras.ExtraBlockListener
import handlers.ActionHandler
import util.JsonUtils
import text.StringFormatter
import app.model.Booking2
import app.model.BookingState
import app.model.Coordinates
import app.model.Itinerary2
import app.model.User as PCustomer
import app.model.Place
import app.model.BookingState as RideState
import kotlin.jvm.internal.Ref
import ui.binding.LayoutBinding
import loaders.CustomerLoadedCallback
import location.LocationPermissions
import map.LocationSelector
import map.MapListener
import map.RouteMode
import ui.navigation.BaseActivity
import ui.navigation.Navigator
import app.api.parse.HttpMethod
import app.ralbetia.listeners.RideDialog as BookingNoteDialog
import notes.BookingNoteListener
import org.json.JSONObject
import prompts.PromptClickListener
import refunds.RefundPolicyHelper
import app.ui.RequirementCell as BlockRenderer
import app.request.Request
import requirements.RequirementCounterView
import app.booking.ui.BookingActions
import app.booking.ui.BookingClickListener
import app.booking.ui.UpcomingRideView as RideDetailsView
import app.api.ResponseParser
import rides.TagProvider
import sheets.RideSheetListener
import analytics.AnalyticsCategory
import analytics.ScreenName
import app.rideinfo.upcoming.UpcomingRideBottomSheet as UpcomingRideView
import dialogs.DialogUtils
import viewutils.animateTo
import viewutils.drawItinerary
import viewutils.fitBounds
import viewutils.hide
import viewutils.makeGone
import viewutils.moveTo
import viewutils.setMargins
import viewutils.show
import java.lang.ref.WeakReference
import java.util.HashMap
import app.booking.fetchBooking
import app.booking.request
import app.booking.fetchCustomer

/**
 * The activity is passed to the map fragment and the bottom sheet as their listener, so every
 * interface callback below runs on the shared state set up in onCreate.
 */
class UpcomingRideActivity : BaseActivity(3, false), MapListener, TagProvider, BookingActions, ExtraBlockListener,
    BookingNoteListener, RideSheetListener {

    /**
     * Assigned in onCreate only after all four required views are found; the root, the information
     * block and the back-button image are reached through it.
     */
    lateinit var bindingCurrentRide: SpinnerCardBinding
    lateinit var bindingToolbar: LayoutBinding
    /**
     * Holds the same LocationSelector instance committed as the map fragment; methods that may run
     * before it is set check isInitialized first.
     */
    lateinit var mapDelegate: LocationSelector
    /**
     * Set at the end of the onCreate setup branch; it stays unset when onCreate redirects for
     * missing service zones, which is why onDestroy guards it.
     */
    lateinit var upcomingRideBottomSheet: UpcomingRideView
    /**
     * Shown just before the booking fetch in onCreate; showLoadError dismisses it on the error
     * path.
     */
    lateinit var mLoading: AlertDialog
    /**
     * Parsed from the intent's JSON string in onCreate; later updates are not written back into it
     * by the code here.
     */
    lateinit var mBooking: Booking2
    /**
     * When this dialog is showing on resume, the customer is fetched again before anything else
     * runs.
     */
    var mDialog: BottomSheetDialog? = null
    var requirementsRequest: Request? = null
    @JvmField
    var rideDialog: BookingNoteDialog? = null
    /**
     * Created in onCreate only when booking requirements are configured, otherwise it stays null.
     */
    var bookingSheet: RequirementCounterView? = null

    @JvmField
    val logTag = "Activity_CURRENTRIDE"

    @JvmField
    val rideSource = ScreenName.UPCOMING_RIDE.label

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each required child view is looked up in turn; missingViewId is updated before every
        // lookup so the exception at the end names the one that was not found.
        val view = layoutInflater.inflate(2131492899, null, false)
        var missingViewId = 2131296431
        val appBarView = io.sentry.config.a_2.K<View>(view, 2131296431)
        if (appBarView != null) {
            val appBarBinding = LayoutBinding.bind(appBarView)
            missingViewId = 2131296538
            // This second required lookup becomes the information block that hosts the bottom
            // sheet.
            val blockInformations = io.sentry.config.a_2.K(view, 2131296538) as ConstraintLayout?
            if (blockInformations != null) {
                val root = view as ConstraintLayout
                missingViewId = 2131297056
                val imageViewBack = io.sentry.config.a_2.K(view, 2131297056) as ImageView?
                if (imageViewBack != null) {
                    missingViewId = 2131297188
                    // The frame looked up here is only checked for presence; the map fragment is
                    // later placed into the container with the same ID.
                    if (io.sentry.config.a_2.K(view, 2131297188) as FrameLayout? != null) {
                        bindingCurrentRide = SpinnerCardBinding(root, appBarBinding, blockInformations, imageViewBack, 0)
                        // The toolbar sits inside the app bar; if it is absent, setup stops with a
                        // NullPointerException whose message is "rootView".
                        val toolbarView = (appBarBinding.contentView as AppBarLayout).findViewById<View>(2131297637)
                            ?: throw NullPointerException("rootView")
                        val toolbar = toolbarView as Toolbar
                        bindingToolbar = LayoutBinding(6, toolbar, toolbar)

                        // The content view is set before super.onCreate so the base class sees the
                        // inflated layout.
                        setContentView(bindingCurrentRide.root as ConstraintLayout)

                        // The toolbar title color is the contrast color of a fixed color resource,
                        // keeping the title readable on that background.
                        setSupportActionBar(findViewById<Toolbar>(2131297637))
                        (bindingToolbar.root as Toolbar).setTitleTextColor(
                            JsonUtils.contrastColor(getColor(2131034181))
                        )
                        super.onCreate(savedInstanceState)
                        // Registered as a weak reference, so DialogUtils does not keep this
                        // activity alive after it is destroyed.
                        DialogUtils.currentActivity = WeakReference(this)
                        // The intent must carry the "extra-hashmap" extra with an "extra-booking"
                        // JSON string; if either is absent, the casts throw and the screen fails
                        // to open.
                        val extras = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>
                        val bookingJson = extras["extra-booking"] as String
                        mBooking = Booking2(JSONObject(bookingJson))

                        ServiceLocator.tracker?.trackScreen(rideSource)

                        // Without any service zones, none of the setup below runs: the user is
                        // sent to the start screen and the method returns early.
                        if (AppConfig.serviceZones.isNotEmpty()) {
                            (bindingCurrentRide.secondView as ImageView).hide()
                            // The navigation icon gets the same contrast tint as the title text.
                            val currentRideNavigationButton = getDrawable(2131165637)!!
                            JsonUtils.tintDrawable(
                                JsonUtils.contrastColor(getColor(2131034181)),
                                this,
                                currentRideNavigationButton
                            )
                            (bindingToolbar.root as Toolbar).navigationIcon = currentRideNavigationButton

                            val center = AppConfig.protoConfig.defaultCenter
                            // The initial position and listener are static LocationSelector
                            // settings, assigned before the fragment instance is created and
                            // committed.
                            LocationSelector.initialPosition = LatLng(center.latitude, center.longitude)
                            LocationSelector.listener = this
                            val mapFragment = LocationSelector()
                            supportFragmentManager.beginTransaction()
                                .replace(2131297188, mapFragment, null)
                                .commit()
                            mapDelegate = mapFragment

                            val informationBlock = bindingCurrentRide.firstView as ConstraintLayout
                            // May be null when the intent has no funnel flag; it is passed to the
                            // sheet unchanged.
                            val fromBookingFunnel = isFromBookingFunnel()
                            val booking = mBooking
                            // The activity fills three listener roles in the sheet's constructor.
                            val bottomSheet = UpcomingRideView(this, informationBlock, fromBookingFunnel, this, null, this)
                            bottomSheet.booking = booking
                            val contentContainer = bottomSheet.contentContainer as ViewGroup
                            val context = bottomSheet.context
                            val rideDetailsView = RideDetailsView(
                                context,
                                contentContainer,
                                bottomSheet.rideDetailsListener,
                                bottomSheet.options
                            )
                            // The container is emptied first so it ends up holding only the
                            // details view added next.
                            contentContainer.removeAllViews()
                            val details = rideDetailsView.binding
                            contentContainer.addView(details.root)
                            // The tags cell renders the booking's tags into the tags block of the
                            // details layout.
                            rideDetailsView.tagsCell = BlockRenderer(
                                context,
                                details.blockBookingTags,
                                booking,
                                null,
                                false,
                                null,
                                null,
                                null
                            )
                            val pickupWalkingTime = booking.pickupWalkingTime
                            // The walking block appears only for a positive time: 5 shows the
                            // departure blocks with 5 formatted into the walking text, while 0
                            // hides them.
                            if (pickupWalkingTime > 0) {
                                rideDetailsView.showDepartureBlocks()
                                details.tvPickupWalkDistance.text =
                                    StringFormatter.format(context.getString(2131886608), pickupWalkingTime)
                                details.tvPickupName.text = booking.pickupStop.name
                                details.imgDepartureWalk.setOnClickListener(BookingClickListener(rideDetailsView, booking, 4))
                                details.blockDepartureWalk.setOnClickListener(BookingClickListener(rideDetailsView, booking, 5))
                            } else {
                                rideDetailsView.hideDepartureBlocks()
                            }
                            details.imgDeparture.setImageDrawable(context.getDrawable(2131166025))
                            details.imgDeparture.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            val pickup = booking.pickup
                            details.tvPickupAddress.text = pickup.address
                            rideDetailsView.bindVehicle(booking.vehicle)
                            val pickupTime = details.tvPickupTime
                            // The pickup time is shown behind an approximately-equal sign, so it
                            // reads like "≈ 08:15".
                            pickupTime.text = String.format("\u2248 %s", io.sentry.config.a_2.S(booking.pickupTime))
                            val timeLabel = details.tvTimeLabel
                            timeLabel.text = context.getString(2131886466)
                            pickupTime.setTextColor(context.getColor(2131035000))
                            timeLabel.setTextColor(context.getColor(2131034998))
                            // Each BookingClickListener is bound to the details view and the
                            // booking; its integer selects which action the click triggers.
                            details.imgDeparture.setOnClickListener(BookingClickListener(rideDetailsView, booking, 10))
                            details.blockPickupNode.setOnClickListener(BookingClickListener(rideDetailsView, booking, 3))
                            details.secondaryButton.text = context.getString(2131886190)
                            rideDetailsView.showSecondaryButtonWithIcon()
                            details.secondaryButton.setOnClickListener(BookingClickListener(rideDetailsView, booking, 0))
                            details.tvLineName.hide()
                            details.imgArrival.setImageDrawable(context.getDrawable(2131166024))
                            details.imgArrival.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            details.tvDropoffAddress.text = booking.dropoff.address
                            val dropoffTime = details.tvDropoffTime
                            dropoffTime.text = io.sentry.config.a_2.S(booking.dropoffTime)
                            dropoffTime.text =
                                String.format("\u2248 %s", io.sentry.config.a_2.S(booking.estimatedDropoffTime))
                            timeLabel.text = context.getString(2131886465)
                            dropoffTime.setTextColor(context.getColor(2131035000))
                            timeLabel.setTextColor(context.getColor(2131034998))
                            details.imgArrival.setOnClickListener(BookingClickListener(rideDetailsView, booking, 2))
                            details.blockDropoffNode.setOnClickListener(BookingClickListener(rideDetailsView, booking, 6))
                            val passengers = details.tvBusRideDuration
                            passengers.text = StringFormatter.format(context.getString(2131886505), booking.passengerCount)
                            passengers.typeface = Typeface.DEFAULT_BOLD
                            passengers.setOnClickListener(BookingClickListener(rideDetailsView, booking, 11))
                            val dropoffWalkingTime = booking.dropoffWalkingTime
                            if (dropoffWalkingTime > 0) {
                                rideDetailsView.showArrivalBlocks()
                                details.tvDropoffWalkDistance.text =
                                    StringFormatter.format(context.getString(2131886608), dropoffWalkingTime)
                                details.tvDropoffName.text = booking.dropoffStop.name
                                details.imgArrivalWalk.setOnClickListener(BookingClickListener(rideDetailsView, booking, 8))
                                details.blockArrivalWalk.setOnClickListener(BookingClickListener(rideDetailsView, booking, 9))
                            } else {
                                rideDetailsView.hideArrivalBlocks()
                            }
                            // Zone serving the pickup point of the booking
                            val zone = AppConfig.serviceZones.firstOrNull { it.id == pickup.areaId }
                            // False when no zone matches, or when any of settings, features or
                            // isActive gives null or false.
                            rideDetailsView.hasZoneFeature = zone?.settings?.features?.isActive() == true
                            details.blockIntermediateStops.makeGone()
                            rideDetailsView.bindIntermediateStops()
                            // The comment button shows only when booking comments are enabled in
                            // the config; the note icon reflects whether the booking already has a
                            // comment.
                            if (AppConfig.protoConfig.bookingOptions.comments.enabled) {
                                rideDetailsView.showOrHideIconNote(booking.comment)
                                val commentButton = details.btnBookingComment
                                commentButton.show()
                                commentButton.setOnClickListener(BookingClickListener(rideDetailsView, booking, 1))
                            }
                            // The options button gets its tint, a 0.2 background alpha and a click
                            // handler only when the config asks for it.
                            if (AppConfig.hasOptionsButton()) {
                                val optionsButton = details.btnOptions
                                optionsButton.setIconTint(2131034988)
                                optionsButton.setBackgroundAlpha(0.2f)
                                optionsButton.show()
                                optionsButton.setOnClickListener(BookingClickListener(rideDetailsView, booking, 7))
                            }
                            rideDetailsView.bindFooter()
                            // The details view, the actions container and the extras renderer are
                            // all attached before the sheet is stored in the field, so other
                            // methods always see a fully built sheet.
                            bottomSheet.rideDetailsView = rideDetailsView
                            bottomSheet.actionsContainer = bottomSheet.sheetBinding().actionsBlock
                            bottomSheet.setupActions()
                            val extraContainer = bottomSheet.extraContainer as ViewGroup
                            BlockRenderer(context, extraContainer, bottomSheet.extraListener, null)
                            // All margins of the extra container are zeroed.
                            extraContainer.setMargins(0, 0, 0, 0)
                            upcomingRideBottomSheet = bottomSheet

                            // The loading dialog is shown first so it covers the booking refresh
                            // started right after.
                            mLoading = DialogUtils.showLoading(this)
                            // The empty holder is shared with the success handler, which receives
                            // it along with the activity.
                            val bookingHolder = Ref.ObjectRef<Any?>()
                            // The booking is fetched again by id; errors go to a
                            // RequestErrorCallback with mode 0, while the requirements request
                            // below uses mode 1.
                            ServiceLocator.getApi().fetchBooking(
                                mBooking.id,
                                ActionHandler(this, 14, bookingHolder),
                                RequestErrorCallback(this, 0)
                            )

                            val requirementsApi = ServiceLocator.getApi()
                            val bookingId = mBooking.id
                            val onRequirementsLoaded = UpcomingRideCallback(this, 0)
                            val onRequirementsError = RequestErrorCallback(this, 1)
                            val params = HashMap<String, Any>()
                            // This cast requires a customer in ServiceLocator.currentCustomer. The path
                            // is built from both ids, for example customer 42 and booking 7 give
                            // "customers/42/bookings/7/requirements/".
                            val customer = ServiceLocator.currentCustomer as PCustomer
                            val path = String.format(
                                "customers/%s/bookings/%s/requirements/",
                                customer.id,
                                bookingId
                            )
                            // The requirements GET runs alongside the booking fetch; the two
                            // requests are not ordered, so either callback may arrive first.
                            requirementsApi.request(
                                HttpMethod.GET,
                                path,
                                params,
                                null,
                                0L,
                                ResponseParser(24, onRequirementsLoaded),
                                ErrorHandler(onRequirementsError, 16)
                            )

                            // The requirement counter sheet exists only when the config lists
                            // booking requirements.
                            if (AppConfig.protoConfig.bookingOptions.requirements.isNotEmpty()) {
                                bookingSheet = RequirementCounterView(this, upcomingRideBottomSheet)
                                // The comparison with true treats a missing funnel flag (null)
                                // like false, so the sheet opens by itself only for rides that
                                // come straight from the booking funnel.
                                if (isFromBookingFunnel() == true) {
                                    val sheetDialog = bookingSheet!!.dialog as BottomSheetDialog
                                    sheetDialog.show()
                                    // The sheet's frame is looked up inside the dialog so its
                                    // behavior can be forced fully expanded instead of peeking.
                                    val sheet = sheetDialog.findViewById<View>(2131296856) as FrameLayout
                                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                        } else {
                            DialogUtils.navigate(Navigator.START, this, null)
                        }
                        return
                    }
                }
            }
        }
        // Reached when any required lookup returns null. For example, if the app bar is found but
        // the information block is not, missingViewId still holds the second ID and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun onResume() {
        // Each resume cancels the session holder's expiry timer and clears its session before any
        // refetch.
        val sessionHolder = customers.CustomerSessionHolder
        sessionHolder.expiryTimer.cancel()
        sessionHolder.session = null
        val dialog = mDialog
        if (dialog != null && dialog.isShowing) {
            // Mode 2 of the callback runs once the customer has loaded, through
            // fetchCustomerAndRun.
            fetchCustomerAndRun(UpcomingRideCallback(this, 2))
        }
        super.onResume()
    }

    override fun refreshMapCamera() {
        // Checks permission first (which may start a location fetch or a permission request), then
        // animates the camera to the last known location if one is stored.
        checkLocationPermission()
        moveCameraToLocation(shouldAnimate = true)
    }

    override fun getLogTag(): String = logTag

    /**
     * Cleanup runs after super.onDestroy: pending messages with the card service handler's own
     * what value are dropped, and the sheet callback is detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        val handler = ServiceLocator.getCardService().listenerHolder
        handler.removeMessages(handler.messageWhat)
        // Guarded because onCreate can return or throw before the sheet is assigned.
        if (this::upcomingRideBottomSheet.isInitialized) {
            upcomingRideBottomSheet.behavior().removeBottomSheetCallback(upcomingRideBottomSheet.sheetCallback)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled here; super is still called for every code.
        if (requestCode == 1) {
            // The grant counts only if the first permission is fine location and it was granted;
            // the camera then jumps without animation.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
                checkLocationPermission()
                moveCameraToLocation(shouldAnimate = false)
            } else {
                // On refusal, a dialog offers a positive action handled by PromptClickListener
                // mode 2, while the negative button only closes it.
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(2131886482))
                    .setMessage(getString(2131886754))
                    .setIcon(getDrawable(2131165748))
                    .setPositiveButton(getString(2131886248), PromptClickListener(2, this))
                    .setNegativeButton(getString(2131886255), null)
                    .show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back action is tracked after super.onBackPressed has run.
        ServiceLocator.tracker?.trackAction(rideSource, getString(2131886276), null, null)
    }

    /**
     * Shows a loading dialog and fetches the current customer, passing the dialog and the action
     * to both callbacks. The id is null when no customer is stored. On success the loaded callback
     * receives the action to run.
     */
    fun fetchCustomerAndRun(lambda: (Any?) -> Unit) {
        val loading = DialogUtils.showLoading(this)
        val customer = ServiceLocator.currentCustomer
        val customerId = if (customer != null) (customer as PCustomer).id else null
        ServiceLocator.getAuthService().fetchCustomer(
            customerId,
            CustomerLoadedCallback(this, loading, lambda, 7),
            CustomerErrorCallback(loading, this, 3),
        )
    }

    /**
     * Collapses the ride sheet, then opens the requirement counter sheet fully expanded, the same
     * steps onCreate takes for funnel rides. bookingSheet is set only when requirements are
     * configured.
     */
    override fun onPrimaryActionClicked() {
        upcomingRideBottomSheet.collapse()
        val sheetDialog = bookingSheet!!.dialog as BottomSheetDialog
        sheetDialog.show()
        val sheet = sheetDialog.findViewById<View>(2131296856) as FrameLayout
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns the stored flag when the key is present and null when it is absent, so callers must
     * handle three states.
     */
    fun isFromBookingFunnel(): Boolean? {
        val extras = intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        return if (extras.containsKey("extra-from-booking-funnel")) {
            extras["extra-from-booking-funnel"] as Boolean
        } else {
            null
        }
    }

    /**
     * Collapses the sheet and turns the hidden image into a back button; its click runs drawRoute,
     * which hides the button again and frames the whole ride.
     */
    fun setupBackButton() {
        upcomingRideBottomSheet.collapse()
        val backButton = bindingCurrentRide.secondView as ImageView
        backButton.show()
        backButton.setImageDrawable(getDrawable(2131165747))
        backButton.setOnClickListener { drawRoute() }
    }

    /**
     * The confirm dialog's action handler receives the message, so it is acted on only after the
     * user confirms.
     */
    override fun onMessageSent(message: String, tracker: String) {
        ServiceLocator.tracker?.trackAction(rideSource, tracker, null, null)
        val title = getString(2131886163)
        val yesLabel = getString(2131886218)
        val confirmLabel = getString(2131886164)
        JsonUtils.showConfirmDialog(
            this,
            title,
            null,
            yesLabel,
            confirmLabel,
            ActionHandler(message, 16, this)
        )
    }

    /**
     * With permission and an initialized map, this fetches the last location under a loading
     * dialog that both callbacks receive. Without a map it does nothing. Without permission it
     * requests it and logs a native-popup appearance with this screen as its source.
     */
    fun checkLocationPermission() {
        if (LocationPermissions.hasLocationPermission(this)) {
            if (this::mapDelegate.isInitialized) {
                val loading = DialogUtils.showLoading(this)
                LocationPermissions.getLastLocation(
                    this,
                    LoadingDismissCallback(loading, 5),
                    LocationErrorCallback(loading, this, 0),
                )
            }
        } else {
            LocationPermissions.requestLocationPermission(this)
            ServiceLocator.tracker?.trackEvent(
                AnalyticsCategory.NATIVE_POPUP.label,
                EventType.APPEAR,
                mapOf(
                    "From" to rideSource,
                    "Type" to getString(2131886388),
                ),
            )
        }
    }

    override fun onLinkClicked() {
        DialogUtils.navigate(Navigator.LINK, this, null)
    }

    /**
     * Both this and onPropositionClicked ignore their argument, collapse the sheet and frame the
     * whole ride.
     */
    override fun onBookingDetailsClicked(booking: Booking2) {
        upcomingRideBottomSheet.collapse()
        drawRoute()
    }

    override fun onPropositionClicked(propositionItinerary: Itinerary2) {
        upcomingRideBottomSheet.collapse()
        drawRoute()
    }

    /**
     * Logs the cancel action and the popup's appearance, then builds the refund text for the
     * confirmation dialog.
     */
    override fun onSecondaryActionClicked() {
        ServiceLocator.tracker?.trackAction(rideSource, getString(2131886286), null, null)
        val screenName = AnalyticsCategory.STANDARD_POPUP.label
        val cancellationType = getString(2131886709)
        ServiceLocator.tracker?.trackEvent(
            screenName,
            EventType.APPEAR,
            mapOf(
                "From" to rideSource,
                "Type" to cancellationType,
            ),
        )
        val booking = mBooking
        val payment = booking.payment
        val refundStatement: String
        // The refund policy applies only to a booking with a positive payment amount whose payment
        // ride state is not ONBOARD; a free or onboard booking gets the default text.
        if (payment.amount > 0.0 && payment.rideState != RideState.ONBOARD) {
            val timeLeft = Ld.o_2.a(Ld.b_2(), Ld.b_2(booking.pickupTime)).q
            // timeLeft comes from the Ld calls on the current time and the booking's pickup time;
            // the first policy whose range contains it wins, and with no match the default text is
            // used.
            val policy = AppConfig.protoConfig.refundPolicies.firstOrNull { timeLeft in it.range }
            if (policy != null) {
                val refundPercentage = policy.refundPercentage
                // Example: 50 percent calls applyPolicy and formats 50 into the partial-refund
                // text, 0 percent calls applyPolicy with a no-refund text, and 100 or more skips
                // applyPolicy and shows a full-refund text.
                if (refundPercentage < 100) {
                    RefundPolicyHelper.applyPolicy(this, policy.reference)
                    refundStatement = if (refundPercentage == 0) {
                        getString(2131886789)
                    } else {
                        StringFormatter.format(getString(2131886792), refundPercentage)
                    }
                } else {
                    refundStatement = getString(2131886752)
                }
            } else {
                refundStatement = getString(2131886419)
            }
        } else {
            refundStatement = getString(2131886419)
        }
        // Both buttons use PopupButtonListener with the same screen and type; mode 0 is the
        // positive choice and mode 1 the negative one.
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(2131886231))
            .setMessage(refundStatement)
            .setPositiveButton(getString(2131886263), PopupButtonListener(screenName, this, cancellationType, 0))
            .setNegativeButton(getString(2131886217), PopupButtonListener(screenName, this, cancellationType, 1))
            .show()
    }

    /**
     * The booking travels to the change-booking screen under the "extra-booking" key its onCreate
     * reads.
     */
    override fun onBookingCancelClicked(booking: Booking2) {
        val payload = HashMap<String, Any>()
        payload["extra-booking"] = booking
        DialogUtils.navigate(Navigator.rideBooking, this, payload)
    }

    /**
     * A new note dialog is created on every call, replacing any earlier one, and the sheet is
     * collapsed before it shows.
     */
    override fun onBookingNoteChanged(booking: Booking2, note: String) {
        ServiceLocator.tracker?.trackAction(rideSource, note, null, null)
        rideDialog = BookingNoteDialog(this, booking, this, upcomingRideBottomSheet)
        upcomingRideBottomSheet.collapse()
        rideDialog?.let {
            it.dialog.show()
        }
    }

    /**
     * onInvoiceClicked, onPaymentClicked, onPhoneClicked and onCopyClicked each frame the map on a
     * single point and show the back button.
     */
    override fun onInvoiceClicked(destination: Coordinates) {
        val position = destination
        val latLng = LatLng(position.latitude, position.longitude)
        setupBackButton()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    override fun onShareClicked(pickup: Place, tracker: String) {
        ServiceLocator.tracker?.trackAction(rideSource, tracker, null, null)
        // Permission is checked twice: the outer check decides whether to try at all, and the
        // inner one runs after checkLocationPermission. Only the inner branch logs the popup event
        // when it requests permission.
        if (LocationPermissions.hasLocationPermission(this)) {
            checkLocationPermission()
            val stop = pickup.coordinates
            val to = LatLng(stop.latitude, stop.longitude)
            if (LocationPermissions.hasLocationPermission(this)) {
                val lastLocation = android.support.v4.media.session.b_2.q
                // A walking route from the last stored location to the pickup is drawn only when
                // that location exists; otherwise the map is left unchanged.
                if (lastLocation != null) {
                    val from = LatLng(lastLocation.latitude, lastLocation.longitude)
                    mapDelegate.drawRoute(this, from, to, RouteMode.WALK_FROM_GEOLOCATION)
                    mapDelegate.showUserLocation()
                    mapDelegate.fitBounds(arrayOf(from, to))
                    setupBackButton()
                }
            } else {
                LocationPermissions.requestLocationPermission(this)
                ServiceLocator.tracker?.trackEvent(
                    AnalyticsCategory.NATIVE_POPUP.label,
                    EventType.APPEAR,
                    mapOf(
                        "From" to rideSource,
                        "Type" to getString(2131886388),
                    ),
                )
            }
        } else {
            LocationPermissions.requestLocationPermission(this)
        }
    }

    override fun onPaymentClicked(departure: Coordinates) {
        val position = departure
        val latLng = LatLng(position.latitude, position.longitude)
        setupBackButton()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    override fun onPhoneClicked(dropoff: Place, tracker: String) {
        ServiceLocator.tracker?.trackAction(rideSource, tracker, null, null)
        val stop = dropoff.coordinates
        val latLng = LatLng(stop.latitude, stop.longitude)
        setupBackButton()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    override fun dial(phoneNumber: String, tag: String) {
        ServiceLocator.tracker?.trackAction(rideSource, tag, null, null)
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phoneNumber")))
    }

    override fun onCopyClicked(pickup: Place, tracker: String) {
        ServiceLocator.tracker?.trackAction(rideSource, tracker, null, null)
        val stop = pickup.coordinates
        val latLng = LatLng(stop.latitude, stop.longitude)
        setupBackButton()
        mapDelegate.fitBounds(arrayOf(latLng))
    }

    override fun onDismissed() {
        ServiceLocator.tracker?.trackAction(rideSource, getString(2131886316), null, null)
        val payload = HashMap<String, Any>()
        // The booking goes as its JSON string under "extra-booking", the same form onCreate reads,
        // unlike the Booking2 object passed by onBookingCancelClicked.
        payload["extra-booking"] = mBooking.json.toString()
        DialogUtils.navigate(Navigator.BOOKING_DETAILS, this, payload)
    }

    override fun onContactClicked() {
        ServiceLocator.tracker?.trackAction(rideSource, getString(2131886618), null, null)
        // Once the customer has loaded, callback mode 1 runs through fetchCustomerAndRun.
        fetchCustomerAndRun(UpcomingRideCallback(this, 1))
    }

    override fun onRefreshRequested() {
        DialogUtils.navigate(Navigator.REFRESH, this, null)
    }

    /**
     * Hides the back button and frames the pickup and dropoff stops, adding the vehicle when the
     * card service reports a position. With no position only the two stops are framed.
     */
    fun drawRoute() {
        (bindingCurrentRide.secondView as ImageView).hide()
        val pickupStop = mBooking.pickupStop
        val pickup = LatLng(pickupStop.latitude, pickupStop.longitude)
        val dropoffStop = mBooking.dropoffStop
        val dropoff = LatLng(dropoffStop.latitude, dropoffStop.longitude)
        val vehiclePosition = ServiceLocator.getCardService().vehiclePosition()
        if (vehiclePosition != null) {
            val vehicle = LatLng(vehiclePosition.latitude, vehiclePosition.longitude)
            mapDelegate.fitBounds(arrayOf(pickup, dropoff, vehicle))
        } else {
            mapDelegate.fitBounds(arrayOf(pickup, dropoff))
        }
    }

    /**
     * Dismisses the loading dialog first. Error code 209 expands the sheet, rebuilds its status
     * block, marks the sheet's booking DROPPED_OFF and shows a toast; any other code shows a
     * dialog whose button runs ErrorCallback mode 0.
     */
    fun showLoadError(errorCode: Int, error: String) {
        mLoading.dismiss()
        if (errorCode == 209) {
            val bottomSheet = upcomingRideBottomSheet
            bottomSheet.behavior().state = BottomSheetBehavior.STATE_EXPANDED
            val statusContainer = bottomSheet.statusContainer as ViewGroup
            statusContainer.removeAllViews()
            statusContainer.background = bottomSheet.context.getDrawable(2131165982)
            // The sheet's booking was set in onCreate, so it is non-null whenever this runs after
            // setup.
            val booking = bottomSheet.booking!!
            val screen = ScreenName.UPCOMING_RIDE.label
            io.sentry.android.core.performance.c_2(bottomSheet.context, bottomSheet, booking, screen, statusContainer)
            booking.status = BookingState.DROPPED_OFF
            DialogUtils.showToast(this, error)
        } else {
            DialogUtils.showDialog(
                this,
                error,
                null,
                getString(2131886218),
                null,
                ErrorCallback(this, 0)
            )
        }
    }

    /**
     * Does nothing when no last location is stored. The map steps are skipped until mapDelegate is
     * set, and shouldAnimate chooses between an animated move and an instant jump.
     */
    fun moveCameraToLocation(shouldAnimate: Boolean) {
        val lastLocation = android.support.v4.media.session.b_2.q
        if (lastLocation != null) {
            if (this::mapDelegate.isInitialized) {
                mapDelegate.showUserLocation()
            }
            val position = LatLng(lastLocation.latitude, lastLocation.longitude)
            if (this::mapDelegate.isInitialized) {
                if (shouldAnimate) mapDelegate.animateTo(position)
                else mapDelegate.moveTo(position)
            }
        }
    }

    /**
     * The itinerary is drawn through the points in order: pickup stop, pickup, dropoff, dropoff
     * stop.
     */
    override fun showRouteOverview() {
        val booking = mBooking
        mapDelegate.drawItinerary(
            this,
            booking.pickupStop,
            booking.pickup,
            booking.dropoff,
            booking.dropoffStop,
            null,
            true
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
