package app.items

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.serviceinfo.ServiceInformationFragment

/**
 * The rows of the service information screen: kind 0 lists InfoItems (title and chevron), kind 1
 * LegalLinks (label). A row's tag is its item's tag, and a click hands the row to the screen.
 */
class ItemAdapter(
    private val context: Context,
    private val screen: ServiceInformationFragment,
    private val items: List<Any>,
    private val kind: Int,
) : RecyclerView.Adapter<ItemAdapter.Row>() {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(
            if (kind == 0) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val text = holder.text
        when (val item = items[position]) {
            is InfoItem -> {
                text.text = item.title
                text.tag = item.tag
                text.setCompoundDrawablesWithIntrinsicBounds(null, null, item.icon, null)
            }
            is LegalLink -> {
                text.text = item.label
                text.tag = item.tag
            }
        }
        text.setOnClickListener { screen.onItemClick(it) }
    }
}
