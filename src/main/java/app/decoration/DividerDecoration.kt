/*
 * Leaves a gap the width of the divider's intrinsic width to the right of each row except the
 * adapter's last, and paints the divider into that gap beside each visible child.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws the divider after every row but the last of a horizontal list. */
class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter the last position is taken as -1. A child with no adapter position
        // (NO_POSITION) also reports -1, so such a child gets no gap and no divider.
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, if (last) 0 else divider.intrinsicWidth, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
            val left = child.right
            divider.setBounds(left, child.top, left + divider.intrinsicWidth, child.bottom)
            divider.draw(canvas)
        }
    }
}
