/*
 * Shows a mixed list of bookings, itineraries and waiting-list time requests, choosing a row type
 * from each item's class. Booking rows use RideBookingViewHolder, and itinerary and time-request
 * rows are built by inflating layouts and checking their required child views. Anything else falls
 * back to PropositionViewHolder. Binding passes the shared colors to proposition holders.
 * Time-request rows are filled here with a date, a time window derived from the current
 * territory's waiting-list delays, origin and destination nodes, and click listeners. Created
 * holders are kept in holders so that updateSelection can reset every row except the selected one.
 */
package app.propositions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.R
import app.api.TimeDirection
import app.binding.ItemToggleBinding as ListItemTimerequestParentBinding
import app.binding.MultiLayoutBinding
import app.binding.PhoneNumberFormBinding as ReservationScrollableChoicesPanelBinding
import app.calendar.ClickDispatcher
import app.listeners.ClickHandler
import app.model.Itinerary2
import app.model.Booking as PDRTProposition
import app.model.TimeRequest as PWaitingListProposition
import app.common.Deeplink as PRideProposition
import app.session2.AppSession
import app.ui.RequirementCell
import text.StringFormatter
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName
import io.sentry.config.a_2
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import l1.L_2
import app.propositions.ScrollViewHolder as TimeRequestViewHolder
import app.propositions.FixedLinePropositionViewHolder as ItineraryPropositionViewHolder

/**
 * The three colors go to every proposition bind, and booked is handed only to booking holders.
 */
class RideListAdapter(
    val context: Context,
    val listener: ItemClickListener,
    val accentColor: Int,
    val secondaryColor: Int,
    val tertiaryColor: Int,
    val booked: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Untyped so that one list can mix item classes; getItemViewType tells them apart by class.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Filled in onCreateViewHolder and read only by updateSelection.
     */
    val holders: ArrayList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * Deselects each kept holder whose d() value differs from selectedPosition. Proposition
     * holders hide their action button, and time-request holders clear the header's selected
     * state. The holder matching selectedPosition is left untouched.
     */
    fun updateSelection(selectedPosition: Int) {
        for (holder in holders) {
            if (holder.d() != selectedPosition) {
                if (holder is PropositionViewHolder) {
                    holder.onDeselected()
                }

                if (holder is TimeRequestViewHolder) {
                    holder.binding.headerView.isSelected = false
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The position doubles as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Booking maps to 0, Itinerary2 to 1, PWaitingListProposition to 2 and any other class to -1.
     * onCreateViewHolder compares these numbers with TYPE ordinals, so both must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        var index = -1
        if (items[position] is PDRTProposition) index = 0
        else if (items[position] is Itinerary2) index = 1
        else if (items[position] is PWaitingListProposition) index = 2
        return index
    }

    /**
     * A view type matching no TYPE ordinal, such as -1, gets a plain PropositionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder

        if (TYPE.BOOKING.ordinal == viewType)
            holder = RideBookingViewHolder(
                MultiLayoutBinding.inflateItem(
                    LayoutInflater.from(context),
                    parent as RecyclerView
                ),
                listener,
                booked
            )
        else if (TYPE.ITINERARY.ordinal == viewType) {
            // Each lookup throws if its view is missing, even where the result is discarded. Only
            // the root, two layouts, the button and one text view reach the binding.
            val view = LayoutInflater.from(context).inflate(2131493009, parent, false)
            // Required child views are checked in layout order, like a generated view binding
            findRequiredView(view, 2131296529) as LinearLayout
            val layout = findRequiredView(view, 2131296530) as LinearLayout
            findRequiredView(view, 2131296531) as ConstraintLayout
            findRequiredView(view, 2131296591) as LinearLayoutCompat
            val outlinedButton = findRequiredView(view, 2131296658) as PUIButtonSecondaryOutlined
            findRequiredView(view, 2131296809) as ConstraintLayout
            findRequiredView(view, 2131297107) as ImageView
            val layout2 = findRequiredView(view, 2131297760) as LinearLayout
            val textView = findRequiredView(view, 2131297761) as TextView
            findRequiredView(view, 2131297862) as TextView
            holder =
                ItineraryPropositionViewHolder(
                    ListItemTimerequestParentBinding(
                        view as LinearLayout,
                        layout,
                        outlinedButton,
                        layout2,
                        textView,
                        9
                    ), listener
                )
        }
        else if (TYPE.TIMEREQUEST.ordinal == viewType) {
            // Same pattern for time requests: nine child views must exist. The root, one layout,
            // the button, both node views, a text view and the title go into the binding.
            val view = LayoutInflater.from(context).inflate(2131493033, parent, false)
            val layout = findRequiredView(view, 2131296576) as ConstraintLayout
            findRequiredView(view, 2131296592) as ConstraintLayout
            findRequiredView(view, 2131296612) as LinearLayout
            val button = findRequiredView(view, 2131296664) as PUIButtonSecondary
            val firstNode = findRequiredView(view, 2131297277) as PUIViewNodeName
            val secondNode = findRequiredView(view, 2131297281) as PUIViewNodeName
            val textView = findRequiredView(view, 2131297727) as TextView
            val title = findRequiredView(view, 2131297913) as PUITextviewTitle
            findRequiredView(view, 2131297936)
            holder =
                TimeRequestViewHolder(
                    ReservationScrollableChoicesPanelBinding(
                        view as ScrollView,
                        layout,
                        button,
                        firstNode,
                        secondNode,
                        textView,
                        title,
                        10
                    ), listener
                )
        }
        else holder =
            PropositionViewHolder(MultiLayoutBinding.inflate(LayoutInflater.from(context), parent), listener)
        // A holder is recorded only while fewer holders than items have been kept, so at creation
        // time no more than items.size holders are tracked.
        if (holders.size < items.size) {
            holders.add(holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no items nothing is bound, and the layout params are left as they were.
        if (!items.isEmpty()) {
            val tertiaryColor = tertiaryColor
            val secondaryColor = secondaryColor
            val accentColor = accentColor
            // RideBookingViewHolder is a PropositionViewHolder, so booking rows are bound here
            // too; the item must be a PRideProposition.
            if (holder is PropositionViewHolder)
                (holder as PropositionViewHolder).bind(
                    items[position] as PRideProposition,
                    accentColor,
                    secondaryColor,
                    tertiaryColor
                )
            // Time-request rows are filled field by field here rather than through a bind method
            // on the holder.
            if (holder is TimeRequestViewHolder) {
                var q = items[position] as PWaitingListProposition

                val fmt: DateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                (holder.binding.subtitleView as TextView).text = fmt.format(q.requestedDate)

                // Time window: DEPARTURE requests use the departure delays, and every other
                // direction uses the arrival delays, both in minutes. A 10:00 departure with 15
                // minutes before and 30 after gives 9:45 to 10:30, shown in short time style.
                val delays = AppSession.currentTerritory.waitingList
                val startTime: String?; val endTime: String?
                if (q.timeRestrictionType == TimeDirection.DEPARTURE) {
                    val start = Date(q.requestedDate.time - (delays.delayBeforeDeparture * 60 * 1000).toLong())
                    startTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(start)
                } else {
                    val start = Date(q.requestedDate.time - (delays.delayBeforeArrival * 60 * 1000).toLong())
                    startTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(start)
                }
                if (q.timeRestrictionType == TimeDirection.DEPARTURE) {
                    val end = Date(q.requestedDate.time + (delays.delayAfterDeparture * 60 * 1000).toLong())
                    endTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(end)
                } else {
                    val end = Date(q.requestedDate.time + (delays.delayAfterArrival * 60 * 1000).toLong())
                    endTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(end)
                }
                val timeText: String
                val resource = holder.binding.headerView.context.resources
                // The departure or arrival title string receives start and end as its two format
                // arguments.
                if (q.timeRestrictionType == TimeDirection.DEPARTURE) {
                    timeText = StringFormatter.format(resource.getString(R.string.departure_title), startTime, endTime)
                } else {
                    timeText = StringFormatter.format(resource.getString(R.string.arrival_title), startTime, endTime)
                }

                (holder.binding.submitButton as TextView).text = timeText

                val origin = resource.getString(R.string.origin_title)
                (holder.binding.footerView as PUIViewNodeName).setTitle(origin)
                (holder.binding.footerView as PUIViewNodeName).setSubtitle(q.startFilter.title)
                // Origin and destination nodes get the same delegate type, told apart by 0 for
                // origin and 1 for destination.
                L_2.p(holder.binding.footerView, DrawerAccessibilityDelegate(holder, q, 0))

                // Destination
                val destination = resource.getString(R.string.destination_title)
                (holder.binding.titleView as PUIViewNodeName).setTitle(destination)
                (holder.binding.titleView as PUIViewNodeName).setSubtitle(q.endFilter.title)

                // The !! throws if the location drawable cannot be loaded.
                var drawable = holder.binding.headerView.context.getDrawable(R.drawable.ic_location_trip_point)!!
                (holder.binding.titleView as PUIViewNodeName).setIcon(drawable)
                L_2.p(holder.binding.titleView, DrawerAccessibilityDelegate(holder, q, 1))
                // The header and content views get separate listeners, built around this holder
                // with the constants 10 and 8; the content listener also receives the request.
                var listener = ClickDispatcher(10, holder)
                holder.binding.headerView.setOnClickListener(listener)

                val cell = RequirementCell(
                    holder.binding.headerView.context,
                    holder.binding.rootLayout,
                    null,
                    null,
                    true,
                    accentColor,
                    secondaryColor,
                    tertiaryColor)
                val listener2 = ClickHandler(holder, 8, q)
                holder.binding.contentView.setOnClickListener(listener2)
            }
            // Runs for every holder type: each bound row is set to wrap its width and fill its
            // parent's height, replacing whatever params it had.
            holder.itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    // Fails like a generated view binding when a required child view is missing
    private fun findRequiredView(root: View, id: Int): View =
        a_2.K(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
