package results

import app.common.Deeplink
import app.model.Booking
import app.model.FixedLineItinerary
import models.WaitingListRequest

/** The results list: a proposition shown, the waiting list asked for, an on-demand ride chosen, a fixed-line trip's details asked for. */
interface PropositionsListener {
    fun onItemSelected(proposition: Deeplink)

    fun onModeClicked(parameters: WaitingListRequest)

    fun onDrtPropositionSelected(proposition: Booking)

    fun onRideInfoClicked(proposition: FixedLineItinerary?)
}
