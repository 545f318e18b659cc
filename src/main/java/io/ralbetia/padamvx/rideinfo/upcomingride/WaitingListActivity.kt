/*
 * Shows one waiting-list entry, parsed from a JSON string in the activity's extra map. onCreate
 * builds the title, the pickup and dropoff stops, the status and a cancel button in a scrolling
 * column, then wraps these views in a PhoneNumberFormBinding. The cancel button calls
 * leaveWaitingList. It sends a DELETE for the entry under the current customer and closes the
 * screen once the request succeeds; on failure it shows the error in a toast. The loading dialog
 * is dismissed in both outcomes.
 */
package io.ralbetia.padamvx.rideinfo.upcomingride

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.api.parse.HttpMethod
import app.binding.PhoneNumberFormBinding
import app.model.User
import app.model.WaitingListEntry
import app.rideinfo.ui.WaitingListAccessibilityDelegate
import app.session.ServiceLocator
import app.ui.util2.ComposeUtils
import dialogs.DialogUtils
import io.ralbetia.padamvx.R
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import org.json.JSONObject
import ui.navigation.BaseActivity

/**
 * A waiting-list entry (extra "extra-waiting-list" = its JSON text): when it was asked for, its
 * pickup and dropoff stops and its state; the button takes the entry off the waiting list
 * (customers/<customer>/waitinglist/<entry>/, DELETE) and closes the screen.
 */
class WaitingListActivity : BaseActivity(3, false) {
    @JvmField
    var binding: PhoneNumberFormBinding? = null
    lateinit var entry: WaitingListEntry

    override val screenName = "ACTIVITY_WAITINGLIST"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the extra map and its JSON string are required; if either is missing, the cast
        // throws.
        val extras = intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        entry = WaitingListEntry(JSONObject(extras["extra-waiting-list"] as String))

        val scroll = ScrollView(this)
        val root = ConstraintLayout(this)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        val title = PUITextviewTitle(this, null)
        val pickup = PUIViewNodeName(this, null)
        val dropoff = PUIViewNodeName(this, null)
        val status = TextView(this)
        val cancel = Button(this)
        // The views are added in this order, each full width and as tall as its content.
        listOf(title, pickup, dropoff, status, cancel).forEach {
            column.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        scroll.addView(root)
        binding = PhoneNumberFormBinding(scroll, root, cancel, pickup, dropoff, status, title, 1)
        setContentView(scroll)

        title.text = io.sentry.config.a_2.Q(entry.requestedTime) + " " + io.sentry.config.a_2.S(entry.requestedTime)
        pickup.setTitle(getString(R.string.a11y_origin_prefix))
        pickup.setSubtitle(entry.pickupAddress)
        dropoff.setTitle(getString(R.string.a11y_destination_prefix))
        dropoff.setSubtitle(entry.dropoffAddress)
        // The same delegate class serves both stops, with 0 for pickup and 1 for dropoff.
        ViewCompat.setAccessibilityDelegate(pickup, WaitingListAccessibilityDelegate(this, entry, 0))
        ViewCompat.setAccessibilityDelegate(dropoff, WaitingListAccessibilityDelegate(this, entry, 1))
        // Shows the raw enum constant name of the status.
        status.text = entry.status.name
        cancel.text = getString(R.string.cancel_button)
        cancel.setOnClickListener { leaveWaitingList() }
    }

    /** Takes the entry off the waiting list, then closes; a failure shows its message. */
    fun leaveWaitingList() {
        val loading = DialogUtils.showLoading(this)
        // Requires a signed-in User; any other value makes the cast throw.
        val user = ServiceLocator.currentCustomer as User
        ComposeUtils.sendRequest(
            ServiceLocator.instance.builder,
            HttpMethod.DELETE,
            String.format("customers/%s/waitinglist/%s/", user.id, entry.id),
            null,
            { _: Any? ->
                loading.dismiss()
                // The screen closes only after the request succeeds, so after a failure it stays
                // open and the button can be pressed again.
                finish()
            },
            { message: Any?, _: Any? ->
                loading.dismiss()
                // A null message shows an empty toast.
                DialogUtils.showToast(this, message?.toString() ?: "")
            },
            0
        )
    }
}
