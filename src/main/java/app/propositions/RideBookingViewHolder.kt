/*
 * Binds a ride booking into a list row and manages the row's action button. After the base bind,
 * it builds a pickup row and a dropoff row from the same inflated layout. A place name is bolded
 * when the search has a place code that differs from the item's place id. It then shows or hides
 * the discount label. In test mode the titles switch to pickup and dropoff wording, and non-null
 * override times on the booking replace the item's times. Selection shows the action button with a
 * label chosen from booked and login state; deselection and every rebind hide it.
 */
package app.propositions

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import io.ralbetia.padamvx.R
import app.binding.MultiLayoutBinding
import app.listeners.ClickHandler
import app.model.Discount
import app.model.Booking as PDRTProposition
import app.common.Deeplink as PRideProposition
import app.session.ServiceLocator
import app.session2.AppSession
import app.ui.RequirementCell
import app.ui.util2.ComposeUtils.goneView
import app.ui.util2.ComposeUtils.showView
import util.JsonUtils
import text.StringFormatter
import io.sentry.config.a_2

class RideBookingViewHolder : PropositionViewHolder {
    val binding2: MultiLayoutBinding
    val listener2: ItemClickListener
    /**
     * Set per holder by the adapter; when true, onSelected offers cancelling instead of confirming
     * or continuing.
     */
    val booked: Boolean

    constructor(binding: MultiLayoutBinding, listener: ItemClickListener, booked: Boolean) : super(binding, listener) {
        this.binding2 = binding
        this.listener2 = listener
        this.booked = booked
    }

    /**
     * Reads item, inherited from the base holder, only after super.bind has run. It ends by
     * casting item to PDRTProposition, so the bound proposition must be a booking.
     */
    override fun bind(proposition: PRideProposition, accentColor: Int, secondaryColor: Int, tertiaryColor: Int) {
        super.bind(proposition, accentColor, secondaryColor, tertiaryColor)
        val context = binding2.headerPanel.context
        val cell = RequirementCell(
            context         ,
            binding2.primaryView,
            null,
            item,
            false,
            accentColor,
            secondaryColor,
            tertiaryColor
        )
        // False whenever the search has no departure code, so nothing is bolded then; with search
        // code A and origin id B it is true.
        var originChanged = ServiceLocator.getReadinessCheck().searchData.departure?.code != null &&
                item.origin.id != ServiceLocator.getReadinessCheck().searchData.departure?.code
        var departureTime = item.departureTime

        if (AppSession.isTestMode()){
            binding2.headerPanel.let {
                binding2.titleText.text = context.getString(R.string.pickup_time_title)
                // A null override keeps the proposition's own departure time.
                departureTime = (item as PDRTProposition).departureOverride ?: departureTime
            }
        }

        // Pickup place: one name/time row inflated into its container
        val pickupContainer = binding2.contentPanel as ViewGroup
        val pickupView = LayoutInflater.from(context).inflate(2131493230, pickupContainer, false)
        val pickupName = findRequiredView(pickupView, 2131297830) as TextView
        val pickupTime = findRequiredView(pickupView, 2131297831) as TextView
        // Clearing first leaves exactly one row in the container, however often a recycled holder
        // is rebound.
        pickupContainer.removeAllViews()
        pickupContainer.addView(pickupView as ConstraintLayout)
        pickupTime.text = a_2.S(departureTime)
        val originAddress = item.origin.name
        // An empty name hides the label, while the time in the same row stays visible.
        if (originAddress.isNotEmpty()) {
            showView(pickupName)
            pickupName.text = originAddress
            if (originChanged) pickupName.typeface = Typeface.DEFAULT_BOLD
        } else goneView(pickupName)

        // Same rule as the pickup: true only when the search has a destination code and it differs
        // from the item's destination id.
        var destinationChanged =
            ServiceLocator.getReadinessCheck().searchData.destination?.code != null &&
                    item.destination.id != ServiceLocator.getReadinessCheck().searchData.destination?.code
        var destinationTime =
            item.arrivalTime

        if (AppSession.isTestMode()){
            binding2.headerPanel.let {
                binding2.scrollView.text = context.getString(R.string.dropoff_time_title)
                destinationTime = (item as PDRTProposition).arrivalOverride ?: destinationTime
            }
        }

        // Dropoff place: same row layout as the pickup place
        val dropoffContainer = binding2.rootLayout
        val dropoffView = LayoutInflater.from(context).inflate(2131493230, dropoffContainer, false)
        val dropoffName = findRequiredView(dropoffView, 2131297830) as TextView
        val dropoffTime = findRequiredView(dropoffView, 2131297831) as TextView
        // Cleared for the same reason as the pickup container.
        dropoffContainer.removeAllViews()
        dropoffContainer.addView(dropoffView as ConstraintLayout)
        dropoffTime.text = a_2.S(destinationTime)
        val originAddress2 = item.destination.name
        if (originAddress2.isNotEmpty()) {
            showView(dropoffName)
            dropoffName.text = originAddress2
            if (destinationChanged) dropoffName.typeface = Typeface.DEFAULT_BOLD
        } else goneView(dropoffName)
        showDiscountsIfNeeded(item as PDRTProposition)

        // Hidden on every bind; only onSelected shows it again.
        binding2.tertiaryView.let { goneView(it) }
    }

    override fun getBinding(): ViewBinding {
        return binding2;
    }

    /**
     * Label choice: booked gives the cancel text; otherwise a logged-in user sees the confirm text
     * and anyone else sees the next text.
     */
    override fun onSelected() {
        super.onSelected();

        showView(binding2.tertiaryView);
        binding2.tertiaryView.let { showView(it) }
        var t = ""
        if (booked) {
            t = binding2.headerPanel.context.getString(R.string.cancel_reservation)
        } else {
            t = if (AppSession.isLoggedIn()) binding2.headerPanel.context.getString(R.string.confirm_reservation) else binding2.headerPanel.context.getString(
                R.string.next
            )
        }
        binding2.tertiaryView.let {
            it.text = t
            // The click handler is rebuilt on each selection from the cancel text, the constant 7
            // and this holder.
            it.setOnClickListener(
                ClickHandler(
                    binding2.headerPanel.context.getString(R.string.cancel),
                    7,
                    this
                )
            )
        }

    }

    /**
     * Reverses onSelected by hiding the action button.
     */
    override fun onDeselected() {
        super.onDeselected();
        binding2.tertiaryView.let { goneView(it) }
    }

    /**
     * Nothing appears unless discount is above zero. In that case only the first entry of
     * discounts supplies the label and type, so that list must hold at least one Discount.
     */
    private fun showDiscountsIfNeeded(item: PDRTProposition) {
        var discount = item.discount

        if (discount > 0) {
            binding2.secondaryView.let { showView(it) }
            binding2.secondList.let { showView(it) }
            var k: Discount = item.discounts[0] as Discount
            var color = JsonUtils.getColor(R.color.red)
            // 0: percentage discount, 1: amount discount
            when (k.type.ordinal) {
                // Percentage: toInt drops any fraction, so a label Promo with discount 20 shows as
                // Promo -20%.
                0 -> {
                    binding2.discountLabel.text =
                        StringFormatter.format("%s -%s", k.label, item.discount.toInt().toString() + "%")
                }
                // Amount: the full numeric value is printed with a euro sign after it.
                1 -> {
                    binding2.discountLabel.text =
                        StringFormatter.format("%s -%s", k.label, item.discount.toString() + "€")
                }
            }
            binding2.discountLabel.let { it.setTextColor(color) }
        }
        else {
            // INVISIBLE keeps the discount panel's space in the layout, while GONE removes the
            // list's space.
            binding2.secondaryView.visibility = View.INVISIBLE
            binding2.secondList.let { goneView(it) }
        }
    }

    // Fails like a generated view binding when a required child view is missing
    private fun findRequiredView(root: View, id: Int): View =
        a_2.K(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
