package app.bookingsearch.passengers

import android.widget.TextView
import app.binding.DetailsBinding

/** The show/hide text of the intermediate stops: a text view of the stops block (made on first use). */
val DetailsBinding.textButton: TextView
    get() = blockIntermediateStops.findViewWithTag("intermediate-stops-toggle")
        ?: TextView(blockIntermediateStops.context).also {
            it.tag = "intermediate-stops-toggle"
            blockIntermediateStops.addView(it)
        }
