package results

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.common.Deeplink
import app.model.Booking
import app.model.FixedLineItinerary
import app.session.ServiceLocator
import io.ralbetia.padamvx.R
import models.WaitingListRequest
import search.TransportMode
import java.text.DateFormat

/**
 * The results of a search, built in code into the block: a switch per way of travelling found
 * (on-demand rides, fixed lines; they become the search's transportModes), then one row per
 * proposition of the selected ways. A row shows the trip and its times; a tap shows it on the map
 * (onItemSelected); an on-demand ride is booked with its button (onDrtPropositionSelected), a
 * fixed-lines trip opens its details (onRideInfoClicked). With no proposition, the waiting list is
 * offered when the search allows it (onModeClicked).
 *
 * day: the commercial day of the proposition passed to the list, or the passengers left to place;
 * passengers: the passengers chosen; maxBookingDays: how far ahead the territory books; roundTrip:
 * rides of several dates are chosen on the next screen.
 */
class PropositionsView(
    val activity: Activity,
    val listener: PropositionsListener,
    val block: ViewGroup,
    val propositions: List<*>,
    val waitingListRequest: WaitingListRequest?,
    val day: Int,
    val passengers: Int,
    val maxBookingDays: Int,
    val roundTrip: Boolean,
    val selectedProposition: Deeplink?,
) {
    private val list = LinearLayout(activity)
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    init {
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        list.orientation = LinearLayout.VERTICAL
        val data = ServiceLocator.getReadinessCheck().searchData
        val modes = ArrayList<TransportMode>()
        if (propositions.any { it is Booking }) modes.add(TransportMode(TransportMode.ON_DEMAND, true))
        if (propositions.any { it is FixedLineItinerary }) modes.add(TransportMode(TransportMode.FIXED_LINES, true))
        // A choice made earlier on the same results is kept when there is more than one way to choose.
        if (modes.size > 1) for (mode in modes) data.transportModes.firstOrNull { it.type == mode.type }?.let { mode.isSelected = it.isSelected }
        // No proposition (the waiting list offered): the results stay, with no way of travelling to choose.
        if (modes.isNotEmpty()) data.transportModes = modes
        if (modes.size > 1) {
            for (mode in modes) {
                val box = CheckBox(activity)
                box.text = if (mode.type == TransportMode.FIXED_LINES) activity.getString(R.string.action_see_lines) else activity.getString(R.string.title_book_ride)
                box.isChecked = mode.isSelected
                box.setOnCheckedChangeListener { _, checked ->
                    mode.isSelected = checked
                    showRows()
                }
                content.addView(box)
            }
        }
        content.addView(list)
        val scroll = ScrollView(activity)
        scroll.addView(content)
        block.removeAllViews()
        block.addView(scroll, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        showRows()
        selectedProposition?.let { listener.onItemSelected(it) }
    }

    private fun showRows() {
        list.removeAllViews()
        val modes = ServiceLocator.getReadinessCheck().searchData.transportModes
        val shown = propositions.filterIsInstance<Deeplink>().filter { item -> modes.any { it.isSelected && it.matches(item) } }
        if (shown.isEmpty()) {
            val empty = TextView(activity)
            empty.setText(R.string.error_no_search_results)
            list.addView(empty)
            if (waitingListRequest != null) {
                val join = Button(activity)
                join.setText(R.string.next_availability)
                join.setOnClickListener { listener.onModeClicked(waitingListRequest) }
                list.addView(join)
            }
            return
        }
        for (item in shown) list.addView(row(item))
    }

    private fun row(item: Deeplink): View {
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.VERTICAL
        val padding = (12 * activity.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        val trip = TextView(activity)
        val from = if (item is FixedLineItinerary) item.departureStop().place.name else item.origin.name
        val to = if (item is FixedLineItinerary) item.arrivalStop().place.name else item.destination.name
        trip.text = "${timeFormat.format(item.departureTime)} $from → ${timeFormat.format(item.arrivalTime)} $to"
        row.addView(trip)
        row.setOnClickListener { listener.onItemSelected(item) }
        val action = Button(activity)
        if (item is Booking) {
            action.text = if (item.price > 0.0) "${activity.getString(R.string.view_book)} · ${item.price}" else activity.getString(R.string.view_book)
            action.setOnClickListener { listener.onDrtPropositionSelected(item) }
        } else {
            action.setText(R.string.view_details)
            action.setOnClickListener { listener.onRideInfoClicked(item as? FixedLineItinerary) }
        }
        row.addView(action)
        return row
    }
}
