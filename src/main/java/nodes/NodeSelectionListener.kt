package nodes

import app.model.Place

/** The panel of a stop picked on the map: closed, or a use of the stop asked for. */
interface NodeSelectionListener {
    fun onNodeSelectionCancelled()

    fun onPickupFocused(pickup: Place, label: String?)

    fun onDropoffFocused(dropoff: Place, label: String?)

    fun onShareClicked(address: Place, type: String?)
}
