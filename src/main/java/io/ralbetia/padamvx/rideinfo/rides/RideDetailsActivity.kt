/*
 * Shows the details of one booking: a thumbnail, an optional action button and a fragment chosen
 * by name that receives the booking. onCreate checks that four views exist and keeps the button
 * and thumbnail container in a SpinnerCardBinding. It reads the booking and fragment name from the
 * intent's hash map and builds the thumbnail through DynamicHolder. For a logged-in user on the
 * past-ride fragment, the button is relabeled, shown and wired to a ClickDispatcher. Finally, the
 * fragment is resolved through Navigator, added on first creation and given the booking as its
 * arguments.
 */
package io.ralbetia.padamvx.rideinfo.rides

import analytics.AnalyticsCategory
import ui.navigation.BaseActivity
import ui.navigation.FragmentDestination as FragmentNavigationNode
import ui.navigation.Navigator
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SpinnerCardBinding
import app.common.util.DynamicHolder
import app.model.Booking2
import app.payment.ui.ClickDispatcher
import app.session2.AppSession
import app.ui.util2.ComposeUtils
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonTextIcon
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import java.util.HashMap

class RideDetailsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val screenName = "ACTIVITY_DETAILRIDE"
    val rideType = AnalyticsCategory.PAST_RIDE.value

    lateinit var binding: SpinnerCardBinding
    lateinit var booking: Booking2
    var fragmentName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131492921, null, false)
        // This view is only checked, not kept in the binding, but its absence still aborts
        // creation with the resource name in the message.
        if (a_2.K(view, 2131296466) as ConstraintLayout? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131296466)
            )
        }
        val btnPaymentInfos = a_2.K(view, 2131296678) as PUIButtonTextIcon?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131296678)
            )
        // ll_fragment must exist because the fragment transaction below adds into it by this id.
        if (a_2.K(view, R.id.ll_fragment) as FrameLayout? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ll_fragment)
            )
        }
        val viewBookingThumbnail = a_2.K(view, 2131297931) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131297931)
            )
        val root = view as ConstraintLayout
        binding = SpinnerCardBinding(root, btnPaymentInfos, viewBookingThumbnail, 1)
        setContentView(root)

        val hashmap =
            intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>

        booking = hashmap["extra-booking-details"] as Booking2
        // The non-null String cast throws when the key is missing, so after this line fragmentName
        // is set and the let block below always runs.
        fragmentName = hashmap["extra-fragment-name"] as String

        // The DynamicHolder result is not kept; it receives the thumbnail container and the
        // booking.
        DynamicHolder(this, binding.viewBookingThumbnail as LinearLayout, booking)

        // Both conditions must hold; otherwise the button keeps whatever visibility and text the
        // layout gives it.
        if(AppSession.isLoggedIn()){
            if(fragmentName == "Fragment_PAST_DETAIL_RIDE"){
                val addToCalendarText = getString(R.string.label_send_to_calendar)
                (binding.btnPaymentInfos as PUIButtonTextIcon).setText(addToCalendarText)
                ComposeUtils.showView(binding.btnPaymentInfos as PUIButtonTextIcon)

                val clickHandler = ClickDispatcher(18, this)
                (binding.btnPaymentInfos as PUIButtonTextIcon).setOnClickListener(clickHandler)
            }
        }

        fragmentName?.let {
            // This map shadows the intent's map and carries only the booking, under the same key
            // the activity itself reads.
            val hashmap = HashMap<String, Any>()
            hashmap["extra-booking-details"] = booking

            // The cast throws if the name resolves to a navigation node that is not a
            // FragmentDestination.
            val fragment = (Navigator.getNode(it) as FragmentNavigationNode).createFragment()

            val fragmentManager = supportFragmentManager
            // On first creation only, add the fragment to the container, then commit
            val fragmentTransaction = fragmentManager.beginTransaction()
            // After recreation the fragment manager restores the earlier fragment into the
            // container, so adding again would place a second copy there.
            if (savedInstanceState == null) {
                fragmentTransaction.add(R.id.ll_fragment, fragment)
                fragmentTransaction.commit()
            }

            val bundle = Bundle()
            bundle.putSerializable("extra-hashmap", hashmap)

            // commit() only schedules the transaction, so these arguments are in place before the
            // fragment is attached.
            fragment.arguments = bundle
        }

    }
}
