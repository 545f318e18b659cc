/*
 * Bundles many unrelated one-argument callbacks into one Function1: the variant fixed at
 * construction picks the branch that invoke runs, and captured is the single object that branch
 * casts and works on. Branches store a value, adjust list or grid scroll with prefetching, rebuild
 * the upcoming-ride screen after a refresh, prune and show marketing events, format collection and
 * map entries, build dispose actions, map payment and verification state, or hand off to one of
 * the private helpers. The class keeps no mutable state of its own. Any effects live in the
 * captured object or in the argument. A caller must pair each variant with a captured object of
 * the type its branch casts to, or invoke fails with a ClassCastException.
 */
package app.continuations

import accounts.AccountSelection
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.UriHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import authenticators.AuthenticatorHost
import app.rideinfo.upcoming.UpcomingRideBottomSheet
import cache.JournalCache
import app.ui.callbacks.ErrorHandler as CallbackLambda
import clicks.ClickAction
import com.airbnb.mvrx.MavericksState
import com.google.android.gms.maps.model.LatLng
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.view.AddPaymentMethodActivity
import config.AppConfig
import customers.CustomerSessionHolder
import customers.CustomerStarter
import databinding.DriverInfoBinding
import databinding.HistoryBinding
import databinding.WaitingTimeBinding
import decorations.DividerDecoration
import dialogs.LoadingDialog
import disposables.DisposableOwner
import entries.EntryFactory
import errors.StepUpError
import app.bookingsearch.passengers.ActionClickListener as ExpandClickListener
import extensions.Extensions
import fonts.FontLoader
import history.HistoryAdapter
import app.home.HomeFragment
import homeviews.HistorySection
import httputil.ByteArrays
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonTextSmall
import io.ralbetia.padamvx.App
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity
import java.io.InputStream
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import lambdas.IndexedLambda
import launchers.PaymentLauncherSource
import launchers.PaymentStarter
import lazygrid.GridItemInfo
import lazygrid.GridLayoutInfo
import lazygrid.GridScrollState
import lazygrid.LineIndex
import lazylayout.DisposeAction
import lazylayout.KeyIndex
import lazylayout.PinnedHolder
import lazylayout.PinnedItem
import lazylayout.PrefetchHandle
import lazylist.ListItemInfo
import lazylist.ListScrollState
import map.LocationSelector as MapDelegate
import map.MarkerType
import marketing.MarketingEventsDisplayer
import mavericks.Decision
import mavericks.FailedValue
import mavericks.StateRestorer
import mavericks.ViewModelEvent
import app.model.Booking2 as Booking
import models.BookingInfo
import models.ListEntry
import models.MarketingEvent
import app.model.User as PCustomer
import models.RideStatus
import navigation.Destination
import navigation.RouteNavigator
import navigation.RouteOptions
import app.api.parse.BackendApi as ApiClient
import app.booking.fetchBooking
import app.booking.request
import app.api.parse.HttpMethod
import org.json.JSONArray
import payments.ActivityHost
import payments.FailureResult
import payments.FormController
import payments.LaunchArgs
import payments.SelectionHolder
import payments.SuccessResult
import paymentdata.PaymentMethodData
import presenters.MarketingPresenter
import presenters.PresenterCallback
import presenters.PresenterLambda
import app.api.UpcomingRidePresenter
import app.booking.ui.UpcomingRideView
import presenters.WrappingLambda
import providers.LauncherProvider
import results.ResultHandler
import rideinfo.RideInfoClickListener
import runtime.EffectScope
import semantics.SemanticsAccessors
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import session.SessionManager
import statereferences.StatePropertyReference
import timespan.TimePoint
import timespan.TimeSpan
import toggle.ToggleValue
import tutorials.TutorialManager
import typography.FontRequest
import typography.FontResolver
import app.model.Coordinates
import uilayout.Remeasurer
import units.PackedConstraints
import utils.StorageProvider
import text.StringFormatter
import vectors.ItemVector
import visibility.ViewVisibility
import waiting.RideWaitingDateTimeInfoView

/**
 * Any variant outside 0 to 28 reaches the default branch, which expects captured to be a
 * DisposableOwner.
 */
class DispatchingContinuation(val variant: Int, val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Pairs variant 19 with StatePropertyReference.instance. Branch 19 casts captured to
     * KProperty1 and reads it from a MavericksState, so that instance must be a property reference
     * for such a state.
     */
    constructor() : this(19, StatePropertyReference.instance)

    /**
     * Only the navigator is kept and options is dropped, so variant 27 navigates with whatever
     * defaults the navigator itself applies.
     */
    constructor(navigator: RouteNavigator, options: RouteOptions?) : this(27, navigator)

    /**
     * The decoding options are ignored. Only the stream is captured, and variant 4 closes it when
     * invoked.
     */
    constructor(options: BitmapFactory.Options?, stream: InputStream) : this(4, stream)

    /**
     * Variant 21 handles a Result from adding a payment method to the captured
     * AddPaymentMethodActivity. A failed Result goes to activity.P0(false) and then activity.Q0
     * with the error message. A successful one is finished with an "extra_activity_result" extra,
     * and the Boolean cast from activity.Z.value picks whether that extra is a SuccessResult or a
     * FailureResult.
     */
    private fun handlePaymentMethodResult(o1: Any?): Any {
        val result = o1 as Result<*>
        val error = result.exceptionOrNull()
        val activity = captured as AddPaymentMethodActivity
        if (error == null) {
            val paymentMethod = result.getOrNull() as PaymentMethodData
            // A false flag takes the success path, which wraps the returned PaymentMethodData so
            // the launching screen can read it from the result extras.
            if (!(activity.Z.value as Boolean)) {
                val success = SuccessResult(paymentMethod)
                activity.P0(false)
                val intent = Intent()
                // -1 is Activity.RESULT_OK. The payload goes under "extra_activity_result", and
                // finish() runs after setResult so the result is delivered with this call.
                activity.setResult(-1, intent.putExtras(bundleOf("extra_activity_result" to success)))
                activity.finish()
            } else {
                // The try block throws an IllegalStateException, and the catch turns it into
                // Result.failure, so the branch below receives a Result holding that exception as
                // its cause.
                val failure: Result<Any?> = try {
                    val sessionState = CustomerSessionHolder.state
                    throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val cause = failure.exceptionOrNull()
                if (cause == null) {
                    ResultHandler.handle(failure)
                    throw NullPointerException()
                }
                // The cause is wrapped as FailureResult and still returned with RESULT_OK (-1)
                // under the same extra key. The caller therefore has to check the payload type,
                // not the result code, to tell the two outcomes apart.
                val failed = FailureResult(cause)
                activity.P0(false)
                val intent = Intent()
                activity.setResult(-1, intent.putExtras(bundleOf("extra_activity_result" to failed)))
                activity.finish()
            }
        } else {
            // On an error Result the activity is not finished. Its message is passed on instead,
            // and a null message becomes an empty string.
            activity.P0(false)
            val message = error.message
            activity.Q0(message ?: "")
        }
        return Unit
    }

    /**
     * Variant 25 ignores its argument and only raises the captured JournalCache's hasJournalErrors
     * flag. Repeated calls leave it true and have no further effect.
     */
    private fun onJournalError(o1: Any?): Any {
        val emptyBytes = ByteArrays.EMPTY
        (captured as JournalCache).hasJournalErrors = true
        return Unit
    }

    /**
     * Variant 26 writes the captured ToggleValue into the receiver under
     * SemanticsKeys.toggleState. The descriptor taken from SemanticsAccessors.properties is passed
     * through as the delegated-property argument of setValue.
     */
    private fun applyToggleState(o1: Any?): Any {
        val receiver = o1 as SemanticsReceiver
        val value = captured as ToggleValue
        SemanticsKeys.toggleState.setValue(receiver, SemanticsAccessors.properties[16], value)
        return Unit
    }

    /**
     * Variant 27 resolves a back-stack entry through the captured navigator. It returns null when
     * the entry's destination is not a Destination or when navigate returns null. It returns the
     * same entry when navigate hands back an equal destination. In every other case it builds a
     * new entry for the returned destination.
     */
    private fun navigateEntry(o1: Any?): Any? {
        val backStackEntry = o1 as navigation.StackEntry
        val destination = backStackEntry.destination as? Destination ?: return null
        val navigator = captured as RouteNavigator
        val navigated = navigator.navigate(destination)
        return when {
            navigated == null -> null
            navigated == destination -> backStackEntry
            else -> {
                val stateHolder = navigator.state()
                // The new entry gets the entry's own arguments merged with the navigated
                // destination's defaults, plus the state owner's context, lifecycle state and
                // view-model provider, so it is created under the same owner as the original.
                val arguments = navigated.withDefaults(backStackEntry.arguments)
                val owner = stateHolder.owner
                EntryFactory.create(owner.context, navigated, arguments, owner.lifecycleState(), owner.viewModelProvider)
            }
        }
    }

    /**
     * Variant 28 marks a step-up verification as failed. It returns a copy of the state whose
     * first constructor parameter is replaced by a FailedValue wrapping the captured StepUpError.
     */
    private fun failVerification(o1: Any?): Any {
        val state = o1 as LinkStepUpVerificationState
        return state.copy(FailedValue(captured as StepUpError))
    }

    /**
     * result is only written by the scroll variants 5 and 8. When a drag is refused it stays 0f,
     * and those branches return -0f, meaning nothing was consumed.
     */
    override fun invoke(o1: Any?): Any? {
        var result = 0.0f
        when (variant) {
            0 -> {
                (captured as PositionHolder).coordinates = o1 as Coordinates
                return Unit
            }
            // Variant 1 receives the offered marketing events. It first prunes the stored
            // shown-event IDs to those still offered, then shows the first offered event if it has
            // not been shown yet. Example: offered [a, b] and stored [b, c] leave stored as [b],
            // and a is displayed. An empty list does nothing at all.
            1 -> {
                val collection = o1 as List<*>
                if (collection.isNotEmpty()) {
                    // The copy into an ArrayList lets the later loop cast the list as
                    // ArrayList<MarketingEvent>.
                    val list = ArrayList(collection)
                    val viewRef = (captured as MarketingPresenter).viewRef
                    // Nothing is written or shown when the presenter has no view reference or the
                    // reference no longer yields a displayer.
                    if (viewRef != null) {
                        val displayer = viewRef.get() as MarketingEventsDisplayer?
                        if (displayer != null) {
                            val context = App.appContext
                            val storage = StorageProvider.storage()
                            val storedEvents = storage.shownMarketingEvents()
                            val array = JSONArray()
                            // keep only the stored events that are still offered
                            if (storedEvents != null) {
                                // Stored IDs that are no longer offered are dropped. When nothing
                                // is stored yet, the array stays empty and "[]" is saved.
                                for (event in list as ArrayList<MarketingEvent>) {
                                    if (storedEvents.contains(event.id)) {
                                        array.put(event.id)
                                    }
                                }
                            }
                            (storage.prefs as SharedPreferences).edit().putString("shown_marketing_events", array.toString())
                                .apply()
                            val context1 = App.appContext
                            // The shown list is read again after pruning, so the check below only
                            // compares against IDs that are still offered.
                            val shownEvents = StorageProvider.storage().shownMarketingEvents()
                            // Only the first event of the offered list is considered. If it was
                            // already shown, nothing is displayed, even when a later event has
                            // never been shown.
                            if (!displayer.isDisplaying) {
                                val iterator = list.iterator()
                                if (iterator.hasNext()) {
                                    val event = iterator.next() as MarketingEvent
                                    if (shownEvents == null || !shownEvents.contains(event.id)) {
                                        displayer.display(event)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Variant 2 handles a refreshed BookingInfo for the captured UpcomingRidePresenter. It
            // stores the info, starts a booking fetch, schedules the next refresh, and then
            // rebuilds the ride bottom sheet of the attached UpcomingRideActivity from the
            // session's current ride.
            2 -> {
                val bookingInfo = o1 as BookingInfo
                val presenter = captured as UpcomingRidePresenter
                presenter.stateHolder.r = bookingInfo
                val rideState = presenter.stateHolder
                val bookingId = (rideState.s as Booking).id
                // An empty mutable holder is passed to the success action, so that action can keep
                // a value across the asynchronous callback.
                val pendingRequest = Ref.ObjectRef<Any?>()
                // The fetch only runs while the presenter's client reference still resolves. The
                // refresh below is scheduled either way.
                val api = presenter.clientRef.get() as ApiClient?
                api?.fetchBooking(bookingId, DispatchingAction(presenter, 7, pendingRequest), PresenterCallback(presenter, 1))
                // The interval is widened to Long before it is multiplied, which avoids Int
                // overflow. Example: 30 seconds gives a 30000 ms delay.
                val delay = rideState.q().refreshIntervalSeconds.toLong() * 1000
                val refreshHandler = presenter.listenerHolder
                // An empty message with the handler's messageWhat is posted after the delay, which
                // keeps the periodic refresh loop going.
                refreshHandler.sendEmptyMessageDelayed(refreshHandler.messageWhat, delay)
                val viewRef = presenter.activityRef
                if (viewRef != null) {
                    val rideView = viewRef.get() as UpcomingRideActivity?
                    if (rideView != null) {
                        val activity = rideView as UpcomingRideActivity
                        val loading: LoadingDialog = activity.mLoading
                        // The loading dialog is dismissed before the sheet is updated, so it never
                        // covers the refreshed content.
                        loading.dismiss()
                        // Ride details come from SessionManager's current ride, not from the
                        // BookingInfo argument, so the view reflects the session state.
                        val rideInfo = SessionManager.currentRide().stateHolder.q()
                        val sheet: UpcomingRideBottomSheet = activity.upcomingRideBottomSheet
                        val status = rideInfo.status
                        val booking = sheet.booking
                        if (booking != null) {
                            booking.status = status.bookingState
                        }
                        if (booking != null) {
                            booking.extras = booking.extras
                            val tagView = sheet.rideInfoView().mBookingInfoTagView
                            (tagView.tags as ArrayList<*>).clear()
                            tagView.bind(booking)
                        }
                        if (booking != null) {
                            val tagView = sheet.rideInfoView().mBookingInfoTagView
                            (tagView.tags as ArrayList<*>).clear()
                            tagView.bind(booking)
                        }
                        // The !! throws a NullPointerException when the current ride has no
                        // vehicle.
                        val vehicle = rideInfo.vehicle!!
                        // A vehicle id of -1 means the vehicle is not copied onto the booking.
                        // Instead the sheet requests the bus from the backend.
                        if (vehicle.id != -1) {
                            if (booking != null) {
                                booking.vehicle = vehicle
                            }
                        } else if (booking != null) {
                            val rideId = booking.id
                            val client = SessionManager.api()
                            val onSuccess = IndexedLambda(5, sheet)
                            val onError = PresenterLambda(25, sheet)
                            val customer = SessionManager.currentUser as PCustomer
                            // Example: customer 12 and ride 34 give
                            // "customers/12/bookings/34/bus/". The request is a GET with no body,
                            // and the sheet's lambdas receive the response or the error.
                            val path = String.format("customers/%s/bookings/%s/bus/", customer.id, rideId)
                            client.request(HttpMethod.GET, path, null, null, 0L, WrappingLambda(25, onSuccess), CallbackLambda(onError, 17))
                        }
                        val rideInfoView = sheet.rideInfoView()
                        val comment: String? = booking?.comment
                        val binding = rideInfoView.binding
                        val blockRideInfo = binding.blockRideInfo
                        val context = rideInfoView.context
                        // A new waiting view is created over blockRideInfo on every refresh, so
                        // its flags start fresh each time.
                        rideInfoView.mRideWaitingDateTimeInfoView = RideWaitingDateTimeInfoView(context, blockRideInfo)
                        val blockDriverTextInfo = binding.blockDriverTextInfo
                        // The driver block layout is inflated without attaching it, and it is only
                        // added to the container after all three child views are found.
                        val view = LayoutInflater.from(context).inflate(2131493238, blockDriverTextInfo, false)
                        // missingId follows the lookup in progress. Each successful lookup moves
                        // it on to the next ID, so the exception thrown after the checks names the
                        // first view that was missing.
                        var missingId = 2131297732
                        val firstText = io.sentry.config.a_2.K(view, 2131297732) as TextView?
                        if (firstText != null) {
                            missingId = 2131297733
                            val secondText = io.sentry.config.a_2.K(view, 2131297733) as TextView?
                            if (secondText != null) {
                                missingId = 2131297796
                                val thirdText = io.sentry.config.a_2.K(view, 2131297796) as TextView?
                                if (thirdText != null) {
                                    val layout = view as ConstraintLayout
                                    val driverInfo = DriverInfoBinding(layout, firstText, secondText, thirdText, 20)
                                    // The old content is removed before the new layout is added,
                                    // so repeated refreshes do not stack driver blocks.
                                    blockDriverTextInfo.removeAllViews()
                                    blockDriverTextInfo.addView(layout)
                                    val plate = vehicle.plate
                                    // A non-empty plate shows the plate and model and hides the
                                    // no-info text. An empty plate hides both and shows the
                                    // fallback string.
                                    if (plate.length > 0) {
                                        val tvNoDriverInfo = driverInfo.tvNoDriverInfo as TextView
                                        Extensions.hide(tvNoDriverInfo)
                                        val tvDriverInfoPlate = driverInfo.tvDriverInfoPlate as TextView
                                        Extensions.show(tvDriverInfoPlate)
                                        tvDriverInfoPlate.text = plate
                                        val root = driverInfo.root as ConstraintLayout
                                        tvDriverInfoPlate.setTextColor(root.context.getColor(2131034924))
                                        val tvDriverInfoModel = driverInfo.tvDriverInfoModel as TextView
                                        Extensions.show(tvDriverInfoModel)
                                        tvDriverInfoModel.text = vehicle.model
                                        tvDriverInfoModel.setTextColor(root.context.getColor(2131034924))
                                    } else {
                                        val tvDriverInfoPlate = driverInfo.tvDriverInfoPlate as TextView
                                        Extensions.hide(tvDriverInfoPlate)
                                        val tvDriverInfoModel = driverInfo.tvDriverInfoModel as TextView
                                        Extensions.hide(tvDriverInfoModel)
                                        val tvNoDriverInfo = driverInfo.tvNoDriverInfo as TextView
                                        Extensions.show(tvNoDriverInfo)
                                        tvNoDriverInfo.text = context.getString(2131886785)
                                    }
                                    val btnEditRide: PUIButtonIconPrimary = binding.btnEditRide
                                    btnEditRide.setIconTint(2131034191)
                                    btnEditRide.setBackgroundAlpha(0.2f)
                                    // The edit button appears only when the view is editable and
                                    // the status is RideStatus.INITIAL. Otherwise it is hidden and
                                    // keeps no listener from this pass.
                                    if (rideInfoView.isEditable && status == RideStatus.INITIAL) {
                                        Extensions.show(btnEditRide)
                                        btnEditRide.setOnClickListener(RideInfoClickListener(rideInfoView, 4))
                                    } else {
                                        Extensions.hide(btnEditRide)
                                    }
                                    val btnAssistance: PUIButtonIconPrimary = binding.btnAssistance
                                    btnAssistance.setIconTint(2131034191)
                                    btnAssistance.setBackgroundAlpha(0.2f)
                                    // The assistance button needs the server feature to be enabled
                                    // and the app to be outside restricted mode. The share button
                                    // is hidden in restricted mode only.
                                    if (AppConfig.server.features.assistance.isEnabled() && !AppConfig.isRestrictedMode()) {
                                        Extensions.show(btnAssistance)
                                        btnAssistance.setOnClickListener(RideInfoClickListener(rideInfoView, 1))
                                    } else {
                                        Extensions.hide(btnAssistance)
                                    }
                                    val btnShare: PUIButtonIconPrimary = binding.btnShare
                                    btnShare.setIconTint(2131034191)
                                    btnShare.setBackgroundAlpha(0.2f)
                                    if (AppConfig.isRestrictedMode()) {
                                        Extensions.hide(btnShare)
                                    } else {
                                        Extensions.show(btnShare)
                                        btnShare.setOnClickListener(RideInfoClickListener(rideInfoView, 2))
                                    }
                                    rideInfoView.showSecondaryButtonWithIcon()
                                    val pickupDate = rideInfo.pickupDate
                                    // The span's amount runs from now to pickup and is compared
                                    // directly with cancelDelayMinutes. Example: an amount of 10
                                    // against a delay of 15 hides the cancel button.
                                    val minutesLeft = TimeSpan.between(TimePoint(), TimePoint(pickupDate)).amount
                                    val cancelDelay = AppConfig.server.features.cancelDelayMinutes
                                    val btnCancelRide: PUIButtonIconPrimary = binding.btnCancelRide
                                    if (minutesLeft < cancelDelay) {
                                        btnCancelRide.visibility = View.GONE
                                    }
                                    btnCancelRide.setIconTint(2131034170)
                                    btnCancelRide.setBackgroundAlpha(0.2f)
                                    btnCancelRide.setOnClickListener(RideInfoClickListener(rideInfoView, 5))
                                    // Ordinal 0 takes the pickup-time branch and ordinal 1 the
                                    // time-left branch. Any other ordinal skips both and goes
                                    // straight to the tutorial, stops and map steps.
                                    val ordinal = status.ordinal
                                    if (ordinal != 0) {
                                        if (ordinal == 1) {
                                            val waitingView = rideInfoView.mRideWaitingDateTimeInfoView
                                            val waitingBinding = waitingView.binding as WaitingTimeBinding
                                            val tvTimeLeft = waitingBinding.tvTimeLeft as TextView
                                            val template = (waitingView.context as Context).getString(2131886505)
                                            // The remaining minutes are formatted into the
                                            // time-left template. The confirmed-time block is
                                            // hidden and the countdown block is shown.
                                            tvTimeLeft.text = StringFormatter.format(template, Integer.valueOf(rideInfo.remainingMinutes))
                                            waitingView.setDate(pickupDate)
                                            val blockConfirmedPickupTime = waitingBinding.blockConfirmedPickupTime as ConstraintLayout
                                            Extensions.hide(blockConfirmedPickupTime)
                                            val blockBookingTimeLeft = waitingBinding.blockBookingTimeLeft as LinearLayout
                                            Extensions.show(blockBookingTimeLeft)
                                            rideInfoView.hideCallDriverButton()
                                            // A null comment leaves the comment button untouched.
                                            // Non-blank text enables it at elevation 3, and blank
                                            // text hides it.
                                            if (comment != null) {
                                                val hasComment = !comment.isBlank()
                                                val btnBookingComment = binding.btnBookingComment
                                                if (hasComment) {
                                                    Extensions.enable(btnBookingComment)
                                                    btnBookingComment.elevation = 3.0f
                                                } else {
                                                    Extensions.hide(btnBookingComment)
                                                }
                                            }
                                        }
                                    } else {
                                        val tvPickupTimeLabel = binding.tvTimeLabel
                                        val tvPickupTime = binding.tvPickupTime
                                        val confirmedDate = rideInfo.confirmedPickupDate
                                        // A confirmed pickup time is shown bold at 16 with a
                                        // 14-size label and an end drawable. Otherwise the
                                        // estimate is prefixed with "≈" and uses the estimate
                                        // label and colours.
                                        if (confirmedDate != null) {
                                            tvPickupTime.text = io.sentry.config.a_2.S(confirmedDate)
                                            tvPickupTime.setTextColor(context.getColor(2131034992))
                                            tvPickupTime.typeface = Typeface.DEFAULT_BOLD
                                            tvPickupTime.textSize = 16.0f
                                            tvPickupTimeLabel.text = context.getString(2131886433)
                                            tvPickupTimeLabel.setTextColor(context.getColor(2131034992))
                                            tvPickupTimeLabel.textSize = 14.0f
                                            tvPickupTimeLabel.typeface = FontLoader.load(context, 2131230721)
                                            tvPickupTimeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131165806, 0)
                                            tvPickupTimeLabel.compoundDrawablePadding = 15
                                        } else {
                                            tvPickupTime.text = String.format("\u2248 %s", io.sentry.config.a_2.S(rideInfo.pickupDate))
                                            tvPickupTimeLabel.text = context.getString(2131886466)
                                            tvPickupTime.setTextColor(rideInfoView.context.getColor(2131035000))
                                            tvPickupTimeLabel.setTextColor(rideInfoView.context.getColor(2131034998))
                                        }
                                        rideInfoView.showArrival(rideInfo.arrivalEstimate)
                                        val waitingView = rideInfoView.mRideWaitingDateTimeInfoView
                                        waitingView.setDate(pickupDate)
                                        val waitingBinding = waitingView.binding as WaitingTimeBinding
                                        // With a confirmed date, the confirmed block is shown and
                                        // isConfirmed is set, which later makes the pickup-time
                                        // tip eligible. Without one, both blocks are hidden.
                                        if (confirmedDate != null) {
                                            val blockBookingTimeLeft = waitingBinding.blockBookingTimeLeft as LinearLayout
                                            Extensions.hide(blockBookingTimeLeft)
                                            val blockConfirmedPickupTime = waitingBinding.blockConfirmedPickupTime as ConstraintLayout
                                            Extensions.show(blockConfirmedPickupTime)
                                            val confirmedText = io.sentry.config.a_2.S(confirmedDate)
                                            (waitingBinding.tvConfirmedPickupTime as TextView).text = confirmedText
                                            waitingView.isConfirmed = true
                                        } else {
                                            val blockBookingTimeLeft = waitingBinding.blockBookingTimeLeft as LinearLayout
                                            Extensions.hide(blockBookingTimeLeft)
                                            val blockConfirmedPickupTime = waitingBinding.blockConfirmedPickupTime as ConstraintLayout
                                            Extensions.hide(blockConfirmedPickupTime)
                                        }
                                        val btnCallDriver: PUIButtonIconPrimary = binding.btnCallDriver
                                        btnCallDriver.setIconTint(2131034191)
                                        btnCallDriver.setBackgroundAlpha(0.2f)
                                        val driver = vehicle.driver
                                        if (driver != null) {
                                            val callDriver = AppConfig.client.features.callDriver
                                            // Calling the driver needs a driver, a non-null and
                                            // enabled callDriver feature, and a valid phone
                                            // number. Any missing condition hides the call button.
                                            if ((callDriver?.isEnabled() ?: false) && Extensions.isValidPhoneNumber(driver.phone)) {
                                                val phone = driver.phone
                                                Extensions.show(btnCallDriver)
                                                btnCallDriver.setOnClickListener(ClickAction(rideInfoView, 20, phone))
                                            } else {
                                                rideInfoView.hideCallDriverButton()
                                            }
                                        } else {
                                            rideInfoView.hideCallDriverButton()
                                        }
                                        val waitingView2 = rideInfoView.mRideWaitingDateTimeInfoView
                                        // The pickup-time tip is shown at most once.
                                        // "ref_pickup_time_tuto" is set before the tip is built,
                                        // and only when the ride info block is on screen. This
                                        // branch only enqueues the tip, and showNext runs only in
                                        // the assistance block below.
                                        if (waitingView2.isConfirmed) {
                                            val tutorials = TutorialManager
                                            val hostActivity = context as Activity
                                            val rideInfoBlock = binding.blockRideInfo
                                            val text = context.getString(2131886863)
                                            val storage = tutorials.storage
                                            val pickupTip = if (!(storage.tutorialPrefs as SharedPreferences)
                                                    .getBoolean("ref_pickup_time_tuto", false) && ViewVisibility.isOnScreen(rideInfoBlock)
                                            ) {
                                                (tutorials.storage.tutorialPrefs as SharedPreferences).edit()
                                                    .putBoolean("ref_pickup_time_tuto", true).apply()
                                                tutorials.pickupTimeTip(hostActivity, rideInfoBlock, text, false)
                                            } else {
                                                null
                                            }
                                            if (pickupTip != null) {
                                                tutorials.enqueue(pickupTip)
                                            }
                                        }
                                    }
                                    // All four assistance tips check "ride_assistance_tuto", but
                                    // only the last one sets it. If the dropoff block is off
                                    // screen, the flag stays false and the earlier tips are
                                    // enqueued again on the next refresh.
                                    if (AppConfig.server.features.assistanceContacts.isEmpty()) {
                                        val tutorials = TutorialManager
                                        val hostActivity = context as Activity
                                        val blockActions = binding.blockActions
                                        val actionsText = context.getString(2131886859)
                                        val storage = tutorials.storage
                                        val actionsTip = if (!(storage.tutorialPrefs as SharedPreferences).getBoolean("ride_assistance_tuto", false)
                                            && ViewVisibility.isOnScreen(blockActions)
                                        ) {
                                            // Each tip is built only while its target view is on
                                            // screen, and a null result means it is skipped.
                                            tutorials.tip(hostActivity, blockActions, actionsText, false)
                                        } else {
                                            null
                                        }
                                        if (actionsTip != null) {
                                            tutorials.enqueue(actionsTip)
                                        }
                                        val clProposedPickupTime = binding.blockPickupNode
                                        val proposedPickupText = context.getString(2131886861)
                                        val storage1 = tutorials.storage
                                        val proposedPickupTip = if (!(storage1.tutorialPrefs as SharedPreferences).getBoolean("ride_assistance_tuto", false)
                                            && ViewVisibility.isOnScreen(clProposedPickupTime)
                                        ) {
                                            tutorials.tip(hostActivity, clProposedPickupTime, proposedPickupText, false)
                                        } else {
                                            null
                                        }
                                        if (proposedPickupTip != null) {
                                            tutorials.enqueue(proposedPickupTip)
                                        }
                                        val clReferencePickupTime = binding.blockDepartureAddress
                                        val referencePickupText = context.getString(2131886862)
                                        val storage2 = tutorials.storage
                                        val referencePickupTip = if (!(storage2.tutorialPrefs as SharedPreferences).getBoolean("ride_assistance_tuto", false)
                                            && ViewVisibility.isOnScreen(clReferencePickupTime)
                                        ) {
                                            tutorials.tip(hostActivity, clReferencePickupTime, referencePickupText, false)
                                        } else {
                                            null
                                        }
                                        if (referencePickupTip != null) {
                                            tutorials.enqueue(referencePickupTip)
                                        }
                                        val clProposedDropoffTime = binding.blockDropoffNode
                                        val proposedDropoffText = context.getString(2131886860)
                                        val storage3 = tutorials.storage
                                        // the last tip marks the whole assistance tutorial as seen
                                        val proposedDropoffTip = if (!(storage3.tutorialPrefs as SharedPreferences).getBoolean("ride_assistance_tuto", false)
                                            && ViewVisibility.isOnScreen(clProposedDropoffTime)
                                        ) {
                                            (tutorials.storage.tutorialPrefs as SharedPreferences).edit()
                                                .putBoolean("ride_assistance_tuto", true).apply()
                                            tutorials.tip(hostActivity, clProposedDropoffTime, proposedDropoffText, false)
                                        } else {
                                            null
                                        }
                                        if (proposedDropoffTip != null) {
                                            tutorials.enqueue(proposedDropoffTip)
                                        }
                                        // The queued tips are shown in the order they were
                                        // enqueued above.
                                        tutorials.showNext()
                                    }
                                    val stopsView = sheet.rideInfoView()
                                    // A null stop list leaves the stops UI untouched. With an
                                    // existing adapter the items are replaced in place and the
                                    // adapter refreshed. Without one, the collapsed block and its
                                    // expand button are set up.
                                    val stops = rideInfo.intermediateStops
                                    if (stops != null) {
                                        val adapter = stopsView.intermediateStopsAdapter
                                        if (adapter != null) {
                                            val items = adapter.items as ArrayList<Any?>
                                            items.clear()
                                            items.addAll(stops)
                                            adapter.refresh()
                                        } else {
                                            val stopsBinding = stopsView.binding
                                            val blockIntermediateStops = stopsBinding.blockIntermediateStops
                                            Extensions.show(blockIntermediateStops)
                                            stopsView.binding.btnIntermediateStops.text = stopsView.context.getString(2131886242)
                                            val stopsBinding2 = stopsView.binding
                                            val recyclerViewIntermediateStops = stopsBinding2.recyclerViewIntermediateStops
                                            Extensions.hide(recyclerViewIntermediateStops)
                                            stopsBinding2.btnIntermediateStops.text = stopsView.context.getString(2131886242)
                                            val stopsContext = stopsView.context
                                            // mutate() gives this button its own drawable state,
                                            // so the tint does not spread to other users of the
                                            // same resource. The !! throws if the drawable is
                                            // missing.
                                            val drawable = stopsContext.getDrawable(2131165793)!!
                                            val tinted = drawable.mutate()
                                            tinted.setTint(stopsContext.getColor(2131034181))
                                            val btnIntermediateStops: PUIButtonTextSmall = stopsBinding.btnIntermediateStops
                                            btnIntermediateStops.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                                            btnIntermediateStops.compoundDrawablePadding = 10
                                            // The drawable level animates over the Android level
                                            // range 0 to 10000 in 100 ms. expanded is shared with
                                            // the click listener, which flips it between clicks.
                                            val animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000).setDuration(100L)
                                            val expanded = Ref.BooleanRef()
                                            btnIntermediateStops.setOnClickListener(ExpandClickListener(expanded, stopsView, stops, animator, 2))
                                        }
                                    }
                                    // The route is redrawn from the activity's booking stops and
                                    // endpoints, plus the intermediate stops read again from the
                                    // session.
                                    val currentInfo = SessionManager.currentRide().stateHolder.q()
                                    val currentBooking: Booking = activity.mBooking
                                    val arrivalStop = currentBooking.dropoffStop
                                    val currentStops = currentInfo.intermediateStops
                                    val departureStop = currentBooking.pickupStop
                                    val departure = currentBooking.origin
                                    val arrival = currentBooking.destination
                                    val mapDelegate: MapDelegate = activity.mapDelegate
                                    Extensions.drawRoute(mapDelegate, activity, departureStop, departure, arrival, arrivalStop, currentStops)
                                    val busLocation = currentInfo.busLocation
                                    if (busLocation != null) {
                                        val latitude = busLocation.latitude
                                        val longitude = busLocation.longitude
                                        val position = LatLng(latitude, longitude)
                                        val busMap: MapDelegate = activity.mapDelegate
                                        val markerType = MarkerType.BUS
                                        // Any previous bus marker is removed and cleared before
                                        // the new one is added, which keeps a single bus marker on
                                        // the map.
                                        val busMarker = busMap.busMarker
                                        busMarker?.remove()
                                        busMap.busMarker = null
                                        activity.mapDelegate.addMarker(markerType, "", position, null, false)
                                        return Unit
                                    }
                                    return Unit
                                }
                            }
                        }
                        // This is reached only when one of the three driver views is missing from
                        // the inflated layout. The message carries that view's resource name.
                        throw NullPointerException(
                            "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                        )
                    }
                }
                return Unit
            }
            // Variant 3 preselects the first available account by its identifier. With no
            // accounts, the selection is set to an empty set.
            3 -> {
                val state = o1 as AccountPickerState
                val account = (captured as AccountSelection).accounts()
                    .firstOrNull() as com.stripe.android.financialconnections.model.x_2?
                val accountId: String? = account?.s
                return state.copy(
                    selectedIds = if (accountId != null) io.sentry.config.a_2.v0(accountId) else emptySet()
                )
            }
            // Variant 4 closes the captured stream. runCatching swallows any exception from close.
            4 -> {
                val stream = captured as InputStream
                runCatching { stream.close() }
                return Unit
            }
            // Variant 5 applies a drag to a list. The argument is negated into delta. A drag
            // toward an edge that cannot scroll further consumes nothing. The method returns the
            // consumed amount in the caller's sign, so sub-pixel leftovers of 0.5 or less stay
            // pending for the next drag.
            5 -> {
                var delta = -(o1 as Number).toFloat()
                val state = captured as ListScrollState
                if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                    // Precondition: pendingScroll must be within ±0.5 on entry. A larger value
                    // means the previous drag was not settled, and the branch throws.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll: " + state.pendingScroll)
                    }
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pendingBefore = state.pendingScroll
                        // Remeasuring consumes part of pendingScroll, so the difference taken
                        // before and after it is the distance actually scrolled.
                        val remeasurer = state.remeasurement.value as Remeasurer?
                        remeasurer?.remeasure()
                        val prefetchingEnabled = state.prefetchingEnabled
                        if (prefetchingEnabled) {
                            val consumed = pendingBefore - state.pendingScroll
                            if (prefetchingEnabled) {
                                val layoutInfo = state.layoutInfo()
                                if (!layoutInfo.visibleItems().isEmpty()) {
                                    // A negative consumed distance counts as forward. Example:
                                    // argument 10 gives pending -10; if remeasure leaves -2,
                                    // consumed is -8, which is forward.
                                    val scrollingForward = consumed < 0.0f
                                    val index = if (scrollingForward) {
                                        (layoutInfo.visibleItems().last() as ListItemInfo).index + 1
                                    } else {
                                        (layoutInfo.visibleItems().first() as ListItemInfo).index - 1
                                    }
                                    // The item after the last visible one (forward) or before the
                                    // first (backward) is prefetched only if it is new and inside
                                    // 0 until totalItemsCount.
                                    if (index != state.indexToPrefetch && index >= 0 && index < layoutInfo.totalItemsCount()) {
                                        // A change of direction cancels the earlier prefetch,
                                        // because that item lies on the other side.
                                        if (state.wasScrollingForward != scrollingForward) {
                                            val handle: PrefetchHandle? = state.prefetchHandle
                                            handle?.cancel()
                                        }
                                        state.wasScrollingForward = scrollingForward
                                        state.indexToPrefetch = index
                                        val constraints = (state.constraints.value as PackedConstraints).value
                                        state.prefetchHandle = state.prefetcher.schedule(constraints, index)
                                    }
                                }
                            }
                        }
                    }
                    // Any leftover beyond 0.5 is dropped from delta and cleared. Example: delta
                    // -10 with -2 left gives -8, so 8 is returned.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    result = delta
                }
                return -result
            }
            // Variant 6 fills the home sheet's history section when the fragment has a home sheet.
            // A non-empty list shows it and expands the sheet, and an empty list hides the title
            // and rides.
            6 -> {
                val list = o1 as ArrayList<*>
                val fragment = captured as HomeFragment
                if (fragment.hasHomeSheet()) {
                    val homeSheet = fragment.mHomeBottomSheet
                    if (!list.isEmpty()) {
                        val section: HistorySection? = homeSheet.historySection
                        if (section != null) {
                            val binding = section.binding as HistoryBinding
                            val blockHistoryTitle = binding.blockHistoryTitle as ConstraintLayout
                            Extensions.show(blockHistoryTitle)
                            val blockHistoryRides = binding.blockHistoryRides
                            Extensions.show(blockHistoryRides)
                            // Orientation 1 is RecyclerView.VERTICAL. The history fragment is
                            // passed to the adapter as its listener.
                            val manager = LinearLayoutManager(1)
                            val recyclerView = binding.recyclerViewHistory as RecyclerView
                            recyclerView.layoutManager = manager
                            val listener = section.fragment as HomeFragment
                            val context = section.context as Context
                            recyclerView.adapter = HistoryAdapter(context, list as List<*>, listener)
                            // A divider is added only when the list has several entries.
                            if (Extensions.hasSeveral(list)) {
                                val drawable = context.getDrawable(2131165364)!!
                                recyclerView.addItemDecoration(DividerDecoration(drawable))
                            }
                            val progressHistory = binding.progressHistory as ProgressBar
                            Extensions.hide(progressHistory)
                            homeSheet.isExpanded = true
                            // -1 is MATCH_PARENT. The container fills its parent before the sheet
                            // behaviour state is changed.
                            homeSheet.container.layoutParams.height = -1
                            homeSheet.behavior().setState(6)
                        }
                    } else {
                        val section: HistorySection? = homeSheet.historySection
                        if (section != null) {
                            val binding = section.binding as HistoryBinding
                            val blockHistoryRides = binding.blockHistoryRides
                            Extensions.hide(blockHistoryRides)
                            val blockHistoryTitle = binding.blockHistoryTitle as ConstraintLayout
                            Extensions.hide(blockHistoryTitle)
                        }
                    }
                }
                return Unit
            }
            // Variant 7 is a predicate that is true when an entry's id equals the captured entry's
            // id.
            7 -> {
                val entry = o1 as ListEntry
                val id = (captured as ListEntry).id
                return entry.id == id
            }
            // Variant 8 is the grid version of the list drag. The checks, pending-scroll rule and
            // return value are the same, but prefetching works per line. The line is the next row
            // when vertical or the next column otherwise.
            8 -> {
                var delta = -(o1 as Number).toFloat()
                val state = captured as GridScrollState
                if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll: " + state.pendingScroll)
                    }
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pendingBefore = state.pendingScroll
                        val remeasurer = state.remeasurement.value as Remeasurer?
                        remeasurer?.remeasure()
                        val prefetchingEnabled = state.prefetchingEnabled
                        if (prefetchingEnabled) {
                            val consumed = pendingBefore - state.pendingScroll
                            if (prefetchingEnabled) {
                                val layoutInfo = state.layoutInfo.value as GridLayoutInfo
                                if (!layoutInfo.visibleItems().isEmpty()) {
                                    val scrollingForward = consumed < 0.0f
                                    val isVertical = state.isVertical
                                    val lineIndex: Int
                                    val itemIndex: Int
                                    if (scrollingForward) {
                                        val lastItem = layoutInfo.visibleItems().last() as GridItemInfo
                                        lineIndex = (if (isVertical.value as Boolean) lastItem.row else lastItem.column) + 1
                                        itemIndex = (layoutInfo.visibleItems().last() as GridItemInfo).index + 1
                                    } else {
                                        val firstItem = layoutInfo.visibleItems().first() as GridItemInfo
                                        lineIndex = (if (isVertical.value as Boolean) firstItem.row else firstItem.column) - 1
                                        itemIndex = (layoutInfo.visibleItems().first() as GridItemInfo).index - 1
                                    }
                                    // A new line is prefetched only if its line index changed and
                                    // the neighbouring item index lies inside 0 until
                                    // totalItemsCount.
                                    if (lineIndex != state.lineToPrefetch && itemIndex >= 0 && itemIndex < layoutInfo.totalItemsCount()) {
                                        val wasScrollingForward = state.wasScrollingForward
                                        val handles: ItemVector = state.prefetchHandles
                                        // Only a change of direction cancels the outstanding
                                        // handles. On every new line the handle list is cleared
                                        // and refilled.
                                        if (wasScrollingForward != scrollingForward) {
                                            val size = handles.size
                                            if (size > 0) {
                                                val content = handles.content
                                                var i = 0
                                                do {
                                                    (content[i] as PrefetchHandle).cancel()
                                                } while (++i < size)
                                            }
                                        }
                                        state.wasScrollingForward = scrollingForward
                                        state.lineToPrefetch = lineIndex
                                        handles.clear()
                                        val retriever = state.prefetchInfoRetriever.value as Function1<Any?, Any?>
                                        // The retriever returns (item index, constraints) pairs
                                        // for the line, and each pair is scheduled and tracked in
                                        // prefetchHandles.
                                        val lineItems = retriever.invoke(LineIndex(lineIndex)) as List<*>
                                        val count = lineItems.size
                                        for (i in 0 until count) {
                                            val pair = lineItems[i] as Pair<*, *>
                                            val index = (pair.first as Number).toInt()
                                            val constraints = (pair.second as PackedConstraints).value
                                            handles.add(state.prefetcher.schedule(constraints, index))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    result = delta
                }
                return -result
            }
            // Variant 9 resolves the captured font request again with the family removed, keeping
            // weight, style, synthesis and cache key, and returns the resolved value.
            9 -> {
                val request = o1 as FontRequest
                val fontWeight = request.fontWeight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                val withoutFamily = FontRequest(null, fontWeight, style, synthesis, cacheKey)
                return (captured as FontResolver).resolve(withoutFamily).value
            }
            // Variant 10 answers Decision.No for every view-model event.
            10 -> {
                o1 as ViewModelEvent
                return Decision.No
            }
            // Variant 11 restores a Mavericks state from the captured Bundle, passing false as the
            // last flag.
            11 -> {
                val state = o1 as MavericksState
                return StateRestorer.restore(captured as Bundle, state, false)
            }
            // Variant 12 ignores its argument and opens a fixed support address through the
            // captured UriHandler.
            12 -> {
                (captured as UriHandler).openUri("https://support.link.co/contact/email?skipVerification=true")
                return Unit
            }
            // Variant 13 prefers the launcher already held by the source. Only when it is null
            // does it start payments through the given host.
            13 -> {
                val host = o1 as ActivityHost
                val launcher = (captured as PaymentLauncherSource).launcher
                return if (launcher != null) PaymentStarter(launcher) else PaymentStarter(host)
            }
            // Variant 14 renders one collection element. The collection itself shows as "(this
            // Collection)" to avoid endless recursion, and null prints as "null".
            14 -> return if (o1 === captured as AbstractCollection<*>) "(this Collection)" else o1.toString()
            // Variant 15 renders a map entry as key=value, with the map itself shown as "(this
            // Map)". Example: key 1 with the map as value gives "1=(this Map)".
            15 -> {
                val entry = o1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Variants 16 and 17 and the default branch ignore the effect scope and return a
            // DisposeAction of a different kind bound to the captured holder, item or owner.
            16 -> {
                o1 as EffectScope
                return DisposeAction(0, captured as PinnedHolder)
            }
            17 -> {
                o1 as EffectScope
                return DisposeAction(1, captured as PinnedItem)
            }
            // Variant 18 searches the keys in order and returns the first index whose key equals
            // the argument, or -1 when there is none.
            18 -> {
                val keys = captured as KeyIndex
                var index = -1
                val size = keys.size()
                for (i in 0 until size) {
                    if (keys.keyAt(i) == o1) {
                        index = i
                        break
                    }
                }
                return index
            }
            // Variant 19 reads the captured property from the given state.
            19 -> {
                val state = o1 as MavericksState
                return (captured as KProperty1<MavericksState, *>).get(state)
            }
            // Variant 20 mirrors variant 13. It uses the authenticator host's launcher when there
            // is one, and falls back to the activity host otherwise.
            20 -> {
                val host = o1 as ActivityHost
                val launcher = ((captured as LauncherProvider).get() as AuthenticatorHost).launcher
                return if (launcher != null) CustomerStarter(launcher) else CustomerStarter(host)
            }
            21 -> return handlePaymentMethodResult(o1)
            22 -> {
                // Number.toInt truncates, so 2.7 selects index 2.
                val intValue = (o1 as Number).toInt()
                (captured as FormController).formState.selectedIndex = intValue
                return Unit
            }
            23 -> {
                val selection: Int? = (o1 as Number).toInt()
                (captured as SelectionHolder).selection = selection
                return Unit
            }
            24 -> {
                // A null argument launches nothing. Otherwise the arguments are launched with no
                // options.
                val args = o1 as LaunchArgs?
                if (args != null) {
                    (captured as ActivityResultLauncher<LaunchArgs>).launch(args, null)
                }
                return Unit
            }
            25 -> return onJournalError(o1)
            26 -> return applyToggleState(o1)
            27 -> return navigateEntry(o1)
            28 -> return failVerification(o1)
            else -> {
                o1 as EffectScope
                return DisposeAction(4, captured as DisposableOwner)
            }
        }
    }
}
