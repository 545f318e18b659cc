/*
 * Recycler adapter for the home screen's recent rides. The item count is the list size. Each row
 * is built in code as a padded ConstraintLayout holding one TextView, and binding fills that text
 * with the ride's two ends and attaches a click listener.
 */
package history

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonRowBinding
import app.home.HomeFragment
import app.home2.HistoryRideViewHolder
import app.home2.ItemClickListener
import app.model.RideHistory
import L1.I_2
import L1.j0_2

/**
 * The home's last rides: one row per ride (from stop -> to stop); a tap searches the ride again
 * (ItemClickListener mode 1).
 */
class HistoryAdapter(
    val context: Context,
    val items: List<*>,
    val listener: HomeFragment,
) : I_2() {
    override fun e(): Int = items.size

    override fun k(holder: j0_2, position: Int) {
        val row = holder as HistoryRideViewHolder
        // Items are untyped, so each must be a RideHistory. When a stop has no title, the pickup
        // or dropoff node's name is shown in its place.
        val history = items[position] as RideHistory
        (row.binding.textView as TextView).text = "${history.start?.title ?: history.pickupNode.name} → ${history.end?.title ?: history.dropoffNode.name}"
        row.binding.root.tag = "history"
        // A new listener is set on every bind, so a recycled row never keeps the previous ride or
        // position.
        row.binding.root.setOnClickListener(ItemClickListener(row, history, position, 1))
    }

    override fun m(parent: RecyclerView, viewType: Int): j0_2 {
        val root = ConstraintLayout(context)
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The padding is 12 dp converted to pixels and truncated. At density 2.75 it is 33 px on
        // each side.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        val text = TextView(context)
        root.addView(text)
        return HistoryRideViewHolder(ButtonRowBinding(root, root, null, text, 0), listener)
    }
}
