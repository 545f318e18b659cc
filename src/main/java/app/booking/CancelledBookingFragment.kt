/*
 * Shows why a cancelled booking was cancelled. onCreateView inflates the scroll screen and builds
 * the binding, which onDestroyView clears again. onViewCreated reads the booking from the fragment
 * arguments and branches on its status: driver, admin and system cancellations each put a bold
 * title and a description into one block. Any other status shows the driver's name and comment
 * through showCancellationReason when the booking already carries a rating with a non-empty driver
 * name. Otherwise it fetches the booking again behind a loader dialog and makes the same choice,
 * falling back to a user-cancelled message if the fetch fails.
 */
package app.booking

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralbetia.padamvx.R
import ui.navigation.BaseFragment
import app.binding.ScrollScreenBinding
import app.model.Booking2
import app.model.BookingState as BookingStatus
import cancellation.CancellationForm as AuthService
import app.session.ServiceLocator
import dialogs.LoadingDialog as DialogBuilder
import dialogs.DialogUtils
import app.ui.util2.hideView
import app.ui.util2.setBoldTypeface
import app.ui.util2.showView
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLabel
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewText
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimple
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary
import java.util.HashMap

class CancelledBookingFragment() : BaseFragment() {
    /**
     * Holds the views only between onCreateView and onDestroyView and is null outside that window,
     * so each binding!! use assumes the view is alive.
     */
    var binding: ScrollScreenBinding? = null

    var helper: AuthService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.scroll_screen, container, false)
        // Each required child is looked up by ID, and a missing one throws at once with the
        // resource name, so a layout change fails at inflation rather than later.
        val contentLayout = view.findViewById<ConstraintLayout>(R.id.content_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_layout))
        val headerLayout = view.findViewById<ConstraintLayout>(R.id.header_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header_layout))
        val secondaryLayout = view.findViewById<ConstraintLayout>(R.id.secondary_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.secondary_layout))
        val iconView = view.findViewById<PUIButtonPrimary>(R.id.icon_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon_view))
        val scrollView = view.findViewById<ConstraintLayout>(R.id.scroll_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scroll_view))

        // The root is cast to ConstraintLayout; a layout whose root has another type throws
        // ClassCastException here.
        binding = ScrollScreenBinding(view as ConstraintLayout, contentLayout, headerLayout, secondaryLayout, iconView, scrollView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views after its view hierarchy is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a serializable HashMap under "extra-hashmap" with a Booking2
        // under "extra-booking-details"; if either is missing or has another type, the casts
        // throw.
        val extra = arguments?.getSerializable("extra-hashmap") as HashMap<String, Any>
        val booking: Booking2 = extra["extra-booking-details"] as Booking2
        // Every status message goes into this one block, and each branch removes its old children
        // first, so rendering again replaces the content instead of stacking it.
        val contentLayout = binding!!.blockCancellationByDriver
        when (booking.status) {
            BookingStatus.CANCELED_BY_DRIVER -> {
                context?.let { c ->
                    val title = c.getString(R.string.booking_driver_cancelled_ride)
                    val message = c.getString(R.string.booking_driver_cancelled_ride_message)
                    // Inflated against contentLayout to get its layout params, but attached only
                    // by the addView call below.
                    val layout = LayoutInflater.from(c).inflate(R.layout.empty_view, contentLayout, false)
                    val descriptionView = layout.findViewById<PUITextviewText>(R.id.description_view)
                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.description_view))
                    val titleView = layout.findViewById<PUITextviewLabel>(R.id.title_view)
                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.title_view))
                    contentLayout.removeAllViews()
                    contentLayout.addView(layout)
                    titleView.showView()
                    titleView.text = title
                    titleView.setTypeface(Typeface.DEFAULT_BOLD)
                    descriptionView.showView()
                    descriptionView.text = message
                }
                // Runs outside the context check, so the block is made visible even when nothing
                // was inflated.
                contentLayout.showView()
            }

            // Same empty_view layout as the driver branch, with the admin strings.
            BookingStatus.CANCELED_BY_ADMIN -> {
                context?.let { c ->
                    val title = c.getString(R.string.booking_cancelled_by_admin)
                    val message = c.getString(R.string.booking_cancelled_by_admin_message)
                    val layout = LayoutInflater.from(c).inflate(R.layout.empty_view, contentLayout, false)
                    val descriptionView = layout.findViewById<PUITextviewText>(R.id.description_view)
                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.description_view))
                    val titleView = layout.findViewById<PUITextviewLabel>(R.id.title_view)
                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.title_view))
                    contentLayout.removeAllViews()
                    contentLayout.addView(layout)
                    titleView.showView()
                    titleView.text = title
                    titleView.setTypeface(Typeface.DEFAULT_BOLD)
                    descriptionView.showView()
                    descriptionView.text = message
                }
                contentLayout.showView()
            }

            // A system cancellation shows the same admin title and message as the branch above.
            BookingStatus.CANCELED_BY_SYSTEM -> {
                context?.let { c ->
                    val title = c.getString(R.string.booking_cancelled_by_admin)
                    val message = c.getString(R.string.booking_cancelled_by_admin_message)
                    val layout = LayoutInflater.from(c).inflate(R.layout.empty_view, contentLayout, false)
                    val descriptionView = layout.findViewById<PUITextviewText>(R.id.description_view)
                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.description_view))
                    val titleView = layout.findViewById<PUITextviewLabel>(R.id.title_view)
                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.title_view))
                    contentLayout.removeAllViews()
                    contentLayout.addView(layout)
                    titleView.showView()
                    titleView.text = title
                    titleView.setTypeface(Typeface.DEFAULT_BOLD)
                    descriptionView.showView()
                    descriptionView.text = message
                }
                contentLayout.showView()
            }

            else -> {
                // A rating with a non-empty driver name is enough to show the reason straight
                // away. With no rating, or with an empty name, the booking is fetched again to
                // decide.
                if (booking.rating != null && booking.rating?.driverName != "")
                    showCancellationReason(booking)
                else {
                    // Stays null when there is no context, so both dismiss calls below then do
                    // nothing.
                    var loaderDialog: DialogBuilder? = null
                    context?.let { c ->
                        loaderDialog = DialogUtils.createLoaderDialog(c)
                    }

                    // Requests the booking by id. The first lambda gets the fetched booking and
                    // the second runs on failure; both dismiss the loader before updating the
                    // screen.
                    ServiceLocator.getApi().fetchBooking(booking.id,
                        {
                            loaderDialog?.dismiss()
                            val rating = it.rating

                            // The fetched booking is checked with the same rule as above. Only if
                            // it still lacks a driver name is the ride shown as cancelled by the
                            // user.
                            if (rating == null || rating.driverName == "") {
                                context?.let { c ->
                                    val title = c.getString(R.string.booking_cancelled_by_user)
                                    val message = c.getString(R.string.booking_cancelled_by_user_message)
                                    val layout = LayoutInflater.from(c).inflate(R.layout.empty_view, contentLayout, false)
                                    val descriptionView = layout.findViewById<PUITextviewText>(R.id.description_view)
                                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.description_view))
                                    val titleView = layout.findViewById<PUITextviewLabel>(R.id.title_view)
                                        ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.title_view))
                                    contentLayout.removeAllViews()
                                    contentLayout.addView(layout)
                                    titleView.showView()
                                    titleView.text = title
                                    titleView.setTypeface(Typeface.DEFAULT_BOLD)
                                    descriptionView.showView()
                                    descriptionView.text = message
                                }
                                contentLayout.showView()
                            } else {
                                // Passes the fetched booking rather than the argument, so the
                                // fresh rating is the one displayed.
                                showCancellationReason(it)
                            }
                        },
                        {
                            // On failure no reason can be shown, so the user-cancelled message is
                            // the fallback.
                            loaderDialog?.dismiss()
                            context?.let { c ->
                                val title = c.getString(R.string.booking_cancelled_by_user)
                                val message = c.getString(R.string.booking_cancelled_by_user_message)
                                val layout = LayoutInflater.from(c).inflate(R.layout.empty_view, contentLayout, false)
                                val descriptionView = layout.findViewById<PUITextviewText>(R.id.description_view)
                                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.description_view))
                                val titleView = layout.findViewById<PUITextviewLabel>(R.id.title_view)
                                    ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.title_view))
                                contentLayout.removeAllViews()
                                contentLayout.addView(layout)
                                titleView.showView()
                                titleView.text = title
                                titleView.setTypeface(Typeface.DEFAULT_BOLD)
                                descriptionView.showView()
                                descriptionView.text = message
                            }
                            contentLayout.showView()
                        }
                    )
                }
            }
        }
        // Called for every status right after the branch is set up; it does not wait for the fetch
        // to finish.
        showAdsIfAllowed()
    }

    /**
     * Fills the cancellation-reason block with a titled card that holds the driver's name and, if
     * present, the driver's comment, then shows that block and hides the cancellation-form block.
     * The caller must pass a booking whose rating is non-null, because the !! below throws
     * otherwise. Returns early once the view is destroyed, which matters when the fetch callback
     * comes after onDestroyView.
     */
    private fun showCancellationReason(booking: Booking2) {
        if (binding == null) return
        // Without a context nothing is inflated, yet the visibility changes at the end still run.
        context?.let { c ->
            val scrollView = binding!!.blockCancellationReason
            val layout = LayoutInflater.from(c).inflate(R.layout.cancellation_reason_screen, scrollView, false)
            val reasonView = layout.findViewById<PUITextviewSimple>(R.id.reason_view)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.reason_view))
            val driverNameView = layout.findViewById<PUITextviewSimplePrimary>(R.id.driver_name_view)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.driver_name_view))
            val titleView = layout.findViewById<TextView>(R.id.cancellation_title_view)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(R.id.cancellation_title_view))
            // Cleared first so a repeated call replaces the card instead of adding a second one.
            scrollView.removeAllViews()
            scrollView.addView(layout)
            titleView.text = c.getString(R.string.cancelled_ride)
            titleView.setBoldTypeface()

            val rating = booking.rating!!
            val driverName = rating.driverName

            driverNameView.showView()
            driverNameView.text = driverName

            // The reason view is shown only for a non-empty comment; otherwise it keeps the
            // visibility set in the layout.
            if (rating.driverComment.isNotEmpty()) {
                val comment = rating.driverComment

                reasonView.showView()
                reasonView.text = comment
            }
        }

        binding!!.blockCancellationReason.showView()
        binding!!.blockCancellationForm.hideView()
    }
}
