/*
 * Feeds a one-group expandable list: the group row is the selected saved payment method and the
 * child rows are the remaining methods. The constructor drops the selected method from the child
 * list, so the header and children never repeat a card number ending. Every row is inflated fresh
 * from ItemToggleBinding, and convertView is never reused.
 */
package app.payment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import app.binding.ItemToggleBinding
import io.sentry.S0_2
import app.model.PaymentSource
import viewext.enableView
import viewext.goneView

class UserPaymentMethodAdapter(
    private val context: Context,
    val selectedUserPaymentMethod: PaymentSource,
    private var methods: List<PaymentSource>
) : BaseExpandableListAdapter() {

    init {
        // The filter compares last4 rather than identity, so another method ending in the same
        // digits is also dropped. With [1111, 2222, 1111] and 1111 selected, only 2222 remains.
        methods = methods.filter { it.last4 != selectedUserPaymentMethod.last4 }
    }

    override fun getChild(pos: Int, index: Int): Any = methods[index]

    override fun getChildId(pos: Int, index: Int): Long = index.toLong()

    /**
     * The expand arrow is hidden on child rows, so only the group row shows it.
     */
    override fun getChildView(pos: Int, index: Int, flag: Boolean, convertView: View?, parent: ViewGroup): View {
        val itemView = ItemToggleBinding.inflate(LayoutInflater.from(context), parent)
        S0_2(itemView, methods[index]).i()
        (itemView.imageViewArrowExpand as ImageView).goneView()
        return itemView.root
    }

    override fun getChildrenCount(pos: Int): Int = methods.size

    override fun getGroup(pos: Int): Any = selectedUserPaymentMethod

    override fun getGroupCount(): Int = 1

    override fun getGroupId(pos: Int): Long = pos.toLong()

    override fun getGroupView(pos: Int, flag: Boolean, convertView: View?, parent: ViewGroup): View {
        val itemView = ItemToggleBinding.inflate(LayoutInflater.from(context), parent)
        S0_2(itemView, selectedUserPaymentMethod).i()

        // The arrow shows only when there are alternatives; flag is the expanded state, which
        // turns the arrow 180 degrees.
        val enabled = methods.isNotEmpty()
        val arrow = itemView.imageViewArrowExpand as ImageView
        if (enabled) {
            arrow.enableView()
            arrow.enableView()
            if (flag) arrow.rotation = 180f else arrow.rotation = 0f
        } else {
            arrow.goneView()
        }

        return itemView.root
    }

    override fun isChildSelectable(pos: Int, index: Int): Boolean = true

    /**
     * Ids come from positions, so they change when the list changes.
     */
    override fun hasStableIds(): Boolean = false
}
