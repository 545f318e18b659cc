/*
 * Bundles fifteen unrelated one-argument callbacks into one class: each instance keeps three
 * untyped captured values and an index, and `invoke` casts the captures and its argument to
 * whatever the selected branch expects. A caller builds an instance with captures that match its
 * index and later passes in a result, such as route points, a tap offset, a location or a list
 * from a request. The class itself holds no changing state. Branches mutate the fragments,
 * activities, dialogs and Compose states they were given. A capture of the wrong type for its
 * index only fails when `invoke` runs, with a `ClassCastException`.
 */
package app.ui.lambdas

import app.booking.ui.CancelBookingListener as BookingActions
import android.content.Context
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import dialogs.LoadingDialog as AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import app.binding.ScrollScreenBinding as CancellationBinding
import app.binding.SpinnerCardBinding
import app.booking.CancelledBookingFragment
import app.bookings.UpcomingBookingsFragment
import cancellation.CancellationForm
import app.listeners.ClickHandler
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import credits.CreditItem as CreditPack
import app.payment.PaymentParams as PurchaseParams
import app.listeners.DialogClickListener
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import app.model.Booking2
import app.model.Coordinates
import app.model.WaitingListEntry
import app.model.WaitingListStatus
import places.IdProvider
import app.api.LocationMode
import app.booking.ui.CancelBookingForm as ScrollScreenBinding
import app.ui.selection.ItemSelectionListener
import app.session.ServiceLocator
import app.wallet.shop.CreditMatrixCallback
import util.hide
import util.show
import app.booking.cancellationForm
import app.booking.blockCancellationForm
import app.booking.blockCancellationReason

/**
 * The three captured slots are read-only, and their meaning depends entirely on `caseIndex`. For
 * example, in branch 0 `capturedB` is a `Context`, while in branch 7 it is a dialog.
 */
class MultiActionLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Most branches return `Unit`. Branches 1, 8, 12 and 13 instead return whatever their final
     * call returns, so a caller must not assume `Unit`.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        // Each index selects one of the callbacks sharing this class
        return when (caseIndex) {
            // Draws one route leg on the map and keeps exactly one polyline per route type on the
            // fragment.
            0 -> {
                val directions = p1 as List<LatLng>
                val fragment = capturedA as RouteMapFragment
                val options = PolylineOptions()
                val pattern = listOf(Dot(), p3.i_2())
                val type = capturedC as RouteType
                // Colour is chosen by the type's position: ordinals 0 and 1 share green and
                // ordinal 2 is red. A `RouteType` with more than three constants would throw here
                // before anything is drawn.
                val colorId = when (type.ordinal) {
                    0, 1 -> R.color.primary_green
                    2 -> R.color.errorRed
                    else -> throw NoWhenBranchMatchedException()
                }
                options.color((capturedB as Context).getColor(colorId))
                for (point in directions) {
                    options.add(point)
                }
                // Requires the fragment's map to be ready; a null `googleMap` throws
                // `NullPointerException` and nothing is stored.
                val polyline = fragment.googleMap!!.addPolyline(options)
                polyline.pattern = pattern
                // The previous polyline in the same slot is removed before the new one is stored.
                // Drawing type 1 twice therefore leaves only the second line on the map. Ordinal 0
                // removes its old line directly, while ordinals 1 and 2 go through fragment
                // helpers.
                when (type.ordinal) {
                    0 -> {
                        fragment.firstPolyline?.remove()
                        fragment.firstPolyline = polyline
                    }
                    1 -> {
                        fragment.removeSecondPolyline()
                        fragment.secondPolyline = polyline
                    }
                    2 -> {
                        fragment.removeThirdPolyline()
                        fragment.thirdPolyline = polyline
                    }
                    else -> {}
                }
                Unit
            }
            // Registers the back-press callback bound to the lifecycle owner, so the dispatcher
            // drops it once that owner is destroyed.
            1 -> {
                val dispatcher = capturedA as OnBackPressedDispatcher
                val lifecycleOwner = capturedB as LifecycleOwner
                val callback = capturedC as OnBackPressedCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                F.o_2(10, callback)
            }
            2 -> {
                // The work is skipped when `capturedA` is the very same instance as `ec.j.l`,
                // because the comparison is by identity rather than equality. Any exception from
                // the call is reported through `handleCoroutineException` with the context taken
                // from `capturedC`, rather than thrown to the caller.
                if (capturedA !== ec.j.l) {
                    val onUndeliveredElement = (capturedB as ec.h_2<Any?>).r
                    val context = ((capturedC as kc.f_2<*>) as kc.e_2<*>).q
                    val exception = hc.a_2.a(onUndeliveredElement, capturedA, null)
                    if (exception != null) {
                        handleCoroutineException(context, exception)
                    }
                }
                Unit
            }
            3 -> {
                // Same reporting pattern as the branch above, but the function and the coroutine
                // context are captured directly, with no identity check first.
                val exception = hc.a_2.a(capturedA as (Any?) -> Unit, capturedB, null)
                if (exception != null) {
                    handleCoroutineException(capturedC as CoroutineContext, exception)
                }
                Unit
            }
            // Handles a tap on annotated text and opens a link when one was tapped.
            4 -> {
                val offset = p1 as Offset
                // Until the text has been laid out, the state holds null and taps are ignored.
                val textLayoutResult = (capturedA as MutableState<*>).value as TextLayoutResult?
                if (textLayoutResult != null) {
                    val pos = textLayoutResult.getOffsetForPosition(offset)
                    // The zero-length range at the tapped character returns every annotation
                    // covering it, and only the first is used. Annotations with any tag other than
                    // "URL" do nothing.
                    val ann = (capturedB as AnnotatedString).getStringAnnotations(pos, pos).firstOrNull()
                    if (ann != null && ann.tag == "URL") {
                        (capturedC as UriHandler).openUri(ann.item as String)
                    }
                }
                Unit
            }
            // On an error message, the loading dialog is closed first, then a short toast is shown
            // using the form's context, then the captured continuation runs.
            5 -> {
                val errorMsg = p1 as String
                (capturedA as AlertDialog).dismiss()
                Toast.makeText((capturedB as CancellationForm).context as Context, errorMsg, Toast.LENGTH_SHORT).show()
                (capturedC as () -> Unit).invoke()
                Unit
            }
            6 -> {
                val options = p1 as List<String>
                (capturedA as AlertDialog?)?.dismiss()
                val fragment = capturedB as CancelledBookingFragment
                val context = fragment.context
                // When the fragment is detached, the form is not built. The button and block
                // updates below still run, and they require `binding` to be non-null.
                if (context != null) {
                    val container = fragment.binding!!.cancellationForm as ConstraintLayout
                    val form = CancellationForm()
                    form.context = context
                    form.reasons = options
                    val inflated = LayoutInflater.from(context).inflate(R.layout.dialog_pick_cancellation, container, false)
                    // `id` always names the view currently being checked, so the thrown message
                    // reports the first missing child. For example, if `card_view` and
                    // `card_view2` exist but `select_cancellation` does not, the message names
                    // `select_cancellation`.
                    var id = R.id.card_view
                    run bind@{
                        // `card_view` is only checked for presence and is not stored in the
                        // binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(inflated, R.id.card_view) != null) {
                            id = R.id.card_view2
                            val cardView2 = ViewBindings.findChildViewById<ConstraintLayout>(inflated, R.id.card_view2)
                            if (cardView2 != null) {
                                id = R.id.select_cancellation
                                val spinnerView = ViewBindings.findChildViewById<Spinner>(inflated, R.id.select_cancellation)
                                if (spinnerView != null) {
                                    id = R.id.tv_title
                                    val titleView = ViewBindings.findChildViewById<TextView>(inflated, R.id.tv_title)
                                    if (titleView != null) {
                                        val root = inflated as ConstraintLayout
                                        form.binding = SpinnerCardBinding(root, cardView2, spinnerView, titleView)
                                        // Clearing the container first keeps a single reason
                                        // picker even when this branch runs more than once.
                                        container.removeAllViews()
                                        container.addView(root)
                                        titleView.text = context.getString(R.string.confirm_cancellation)
                                        titleView.setTextColor(root.context.getColor(R.color.deep_slate_800))
                                        titleView.typeface = Typeface.DEFAULT_BOLD
                                        spinnerView.adapter = ArrayAdapter(root.context, R.layout.support_simple_spinner_dropdown_item, options)
                                        spinnerView.onItemSelectedListener = ItemSelectionListener(4, form)
                                        // The fragment keeps the form, which carries the reasons
                                        // and the binding for later use.
                                        fragment.helper = form
                                        return@bind
                                    }
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(id))
                    }
                }
                val bottomNav: CancellationBinding = fragment.binding!!
                (bottomNav.primaryButton as PUIButtonPrimary).text = fragment.getString(R.string.cancel_booking)
                val binding = fragment.binding!!
                val booking = capturedC as Booking2
                (binding.primaryButton as PUIButtonPrimary).setOnClickListener(ClickHandler(fragment, 22, booking))
                val formBlock = fragment.binding!!
                (formBlock.blockCancellationForm as ConstraintLayout).show()
                val reasonBlock = fragment.binding!!
                (reasonBlock.blockCancellationReason as ConstraintLayout).hide()
                Unit
            }
            // Starts a credit purchase for the captured pack with the payment parameters passed
            // in.
            7 -> {
                val info = p1 as PurchaseParams
                val api = ServiceLocator.getApi()
                val pack = capturedA as CreditPack
                val dialog = capturedB as AlertDialog
                val activity = capturedC as CreditsShopActivity
                // Credits and price are sent as `Float`. The two callbacks share the dialog and
                // activity and differ only in their index, 2 and 3.
                api.purchaseCredit(
                    pack.credits.toFloat(),
                    pack.price.toFloat(),
                    info,
                    CreditMatrixCallback(dialog, activity, 2),
                    CreditMatrixCallback(dialog, activity, 3)
                )
                Unit
            }
            8 -> {
                W.f_2(capturedA as X.r, capturedB, capturedC as x.h_2)
            }
            9 -> {
                // Applies animated values to a graphics layer each time the layer is drawn.
                val scope = p1 as GraphicsLayerScope
                scope.alpha = ((capturedA as State<*>).value as Number).toFloat()
                // One state drives both axes, so scaling stays uniform; a value of 0.5 halves
                // width and height alike.
                val scale = capturedB as State<*>
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
                scope.transformOrigin = (capturedC as State<*>).value as TransformOrigin
                Unit
            }
            // Reverse-geocodes a location and hands back a `Coordinates` value, and does nothing
            // when the location is null.
            10 -> {
                val location = p1 as Location?
                if (location != null) {
                    val geocoder = Geocoder(capturedA as SearchAutocompleteActivity, Locale.getDefault())
                    var results: List<Address> = ArrayList()
                    try {
                        // At most one address is requested. An `IOException` is printed and leaves
                        // the list empty.
                        results = geocoder.getFromLocation(location.latitude, location.longitude, 1) as List<Address>
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val address = if (results.isEmpty()) "" else results[0].getAddressLine(0)!!
                    val mode = LocationMode.NODE
                    (capturedC as (Any?) -> Any?).invoke(
                        Coordinates(
                            (capturedB as IdProvider).newId(),
                            address,
                            location.latitude,
                            location.longitude
                        )
                    )
                }
                Unit
            }
            // Filters the waiting list and shows results only while the screen and the loading
            // dialog are still alive.
            11 -> {
                val allItems = p1 as List<WaitingListEntry>
                val fragment = capturedA as UpcomingBookingsFragment
                if (fragment.activity != null) {
                    val isDestroyed = fragment.activity?.isDestroyed
                    // The activity is read a second time, and if it became null in between, the
                    // `!!` throws.
                    if (!isDestroyed!!) {
                        val dialog = capturedB as AlertDialog
                        // If the dialog was already dismissed, the results are dropped and nothing
                        // is shown.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                            val filtered = ArrayList<WaitingListEntry>()
                            for (item in allItems) {
                                // Only `PENDING` entries are kept. For example, three entries with
                                // statuses `PENDING`, other and `PENDING` yield two.
                                if (item.status === WaitingListStatus.PENDING) {
                                    filtered.add(item)
                                }
                            }
                            UpcomingBookingsFragment.showResults(fragment, capturedC as List<Any>, filtered)
                        }
                    }
                }
                Unit
            }
            12 -> {
                W.f_2(capturedA as MutableState<*>, capturedB as Map<*, *>, capturedC as B.l_2, 2)
            }
            13 -> {
                val isActive = z.I_2.c(capturedB as MutableState<*>)
                val state = capturedC as MutableState<Any?>
                if (isActive) {
                    // The assignment runs only when the check on `capturedB` returns true. `b()`
                    // is called on the captured object before it is stored, and a null capture
                    // stores null without calling anything.
                    state.value = (capturedA as F.u_2?)?.apply { b() }
                }
                F.o_2(14, state)
            }
            else -> {
                // Every index other than 0 to 13 lands here, which shows the cancel-booking dialog
                // for an upcoming ride.
                val allItems = p1 as List<Any>
                (capturedA as AlertDialog).dismiss()
                val activity = capturedB as UpcomingRideActivity
                val booking = capturedC as Booking2
                // This builds the cancellation form from the activity, the booking and the
                // received items; it is not a view binding despite the name.
                val binding = ScrollScreenBinding(activity, booking, allItems)
                val builder = MaterialAlertDialogBuilder(activity)
                // The dialog's content is the scrolling side layout taken from the form's
                // spinner-card binding.
                val scrollView = (binding.formBinding as SpinnerCardBinding).sideLayout as ScrollView
                builder.setView(scrollView)
                // Confirming hands the activity, booking and form to the cancel listener. The
                // negative button takes a listener built with no target and index 1.
                builder.setPositiveButton(activity.getString(R.string.cancel_booking), BookingActions(activity, booking, binding))
                builder.setNegativeButton(activity.getText(R.string.cancel_booking_later), DialogClickListener(null, 1))
                // The dialog can be dismissed with back or an outside tap, with no cancellation
                // made.
                builder.setCancelable(true)
                // The window changes are applied only after `show()`. When the window is null,
                // they are skipped.
                builder.show().apply {
                    window?.setLayout(-1, -2)
                    window?.clearFlags(131080)
                }
                Unit
            }
        }
    }
}
