package app.bookingsearch.passengers

import android.widget.TextView
import app.binding.DetailsBinding
import app.booking.ui.UpcomingRideView
import androidx.recyclerview.widget.RecyclerView
import stops.IntermediateStopsAdapter

// The upcoming ride's intermediate stops under the names ActionClickListener reads.

/** The list of the intermediate stops. */
val DetailsBinding.recyclerViewIntermediateStops: RecyclerView
    get() = listIntermediateStops

/** The show/hide text of the intermediate stops: a text view of the stops block (made on first use). */
val DetailsBinding.textButton: TextView
    get() = blockIntermediateStops.findViewWithTag("intermediate-stops-toggle")
        ?: TextView(blockIntermediateStops.context).also {
            it.tag = "intermediate-stops-toggle"
            blockIntermediateStops.addView(it)
        }

/** The adapter of the intermediate stops list, kept on the ride view. */
var UpcomingRideView.pricingHolder: IntermediateStopsAdapter?
    get() = intermediateStopsAdapter
    set(value) {
        intermediateStopsAdapter = value
    }
