package viewext

import android.view.View
import android.widget.ExpandableListView

/** Makes the view visible. */
fun View.enableView() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.goneView() {
    visibility = View.GONE
}

fun View.hideView() {
    visibility = View.GONE
}

/** The view's tag as text (the tracking label set in the layouts), or null without a tag. */
val View.tagString: String?
    get() = tag?.toString()

/** Lays the list out again whenever a group opens or closes, so its height follows its rows. */
fun ExpandableListView.fitToContent() {
    setOnGroupExpandListener { requestLayout() }
    setOnGroupCollapseListener { requestLayout() }
    requestLayout()
}

/** Greys the view out and stops it taking input. */
fun View.disableView() {
    isEnabled = false
    alpha = 0.5f
}

/** Whether the text holds something other than blanks. */
fun CharSequence?.hasText(): Boolean = this != null && this.isNotBlank()

/** Makes the view visible. */
fun View.showView() {
    visibility = View.VISIBLE
}
