package widgets

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.model.Place
import app.session.ServiceLocator
import io.ralbetia.padamvx.R
import nodes.NodeSelectionListener

/**
 * The panel of a stop picked on the home map, built in code into the block: the stop's name, and
 * buttons to leave from it, arrive at it, walk there (listener.onShareClicked), or close the panel
 * (the search forgets the stop, listener.onNodeSelectionCancelled). Leaving from or arriving at it
 * sets the search's departure or destination and focuses the map on it.
 */
class NodeSelectionView(
    val activity: Activity,
    val block: ViewGroup,
    val node: Place,
    val listener: NodeSelectionListener,
) {
    val container = LinearLayout(activity)

    init {
        container.orientation = LinearLayout.VERTICAL
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        container.setPadding(padding, padding, padding, padding)
        val name = TextView(activity)
        name.text = node.name
        container.addView(name)
        container.addView(button(R.string.departure_label) { choose(true) })
        container.addView(button(R.string.arrival_label) { choose(false) })
        container.addView(button(R.string.action_directions) { listener.onShareClicked(node, node.name) })
        container.addView(button(R.string.a11y_close) {
            val search = ServiceLocator.getReadinessCheck()
            search.nodeSelection = null
            listener.onNodeSelectionCancelled()
            search.updateState()
        })
        block.removeAllViews()
        block.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun button(text: Int, onClick: () -> Unit): Button {
        val button = Button(activity)
        button.setText(text)
        button.setOnClickListener { onClick() }
        return button
    }

    private fun choose(asDeparture: Boolean) {
        val search = ServiceLocator.getReadinessCheck()
        search.nodeSelection = null
        if (asDeparture) {
            search.searchData.departure = node
            listener.onPickupFocused(node, node.name)
        } else {
            search.searchData.destination = node
            listener.onDropoffFocused(node, node.name)
        }
        search.updateState()
    }
}
