package ridedetails

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.home.LegTickets
import app.model.FixedLineItinerary
import models.LegType
import results.PropositionsListener
import java.text.DateFormat

/**
 * The details of a fixed-lines trip, built in code: its times, then one line per leg (how it is
 * travelled, from and to, and for an on-demand leg whether its ticket is there). [bind] draws the
 * trip again (after a ticket arrives).
 */
class FixedLineDetailsView(
    val context: Context,
    val container: ViewGroup,
    val rideDetailsListener: RideDetailsListener,
    val propositionsListener: PropositionsListener,
) {
    /** The view's root. */
    class Binding(@JvmField val root: LinearLayout)

    @JvmField val binding = Binding(LinearLayout(context))
    var item: FixedLineItinerary? = null
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    init {
        binding.root.orientation = LinearLayout.VERTICAL
    }

    fun bind(trip: FixedLineItinerary) {
        item = trip
        val root = binding.root
        root.removeAllViews()
        root.addView(text("${timeFormat.format(trip.departureTime)} → ${timeFormat.format(trip.arrivalTime)}"))
        for (leg in trip.legs) {
            var line = "${leg.type.name}: ${leg.from.name} → ${leg.to.name}"
            if (leg.type == LegType.ralbetia_drt) {
                val ticket = leg.ticket ?: LegTickets.tickets[leg.id]
                if (ticket != null) {
                    leg.ticket = ticket
                    line += " · ${ticket.optString("code", ticket.optString("id"))}"
                }
            }
            root.addView(text(line))
        }
    }

    private fun text(value: String): TextView {
        val view = TextView(context)
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.text = value
        return view
    }
}
