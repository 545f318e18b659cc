package app.ui.util2

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/** Shown. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Hidden, taking no space. */
fun View.hideView() {
    visibility = View.GONE
}

fun View.goneView() {
    visibility = View.GONE
}

/** Enabled and fully opaque. */
fun View.enableView() {
    isEnabled = true
    alpha = 1f
}

/** Disabled and faded. */
fun View.disableView() {
    isEnabled = false
    alpha = 0.5f
}

fun TextView.setBoldTypeface() {
    typeface = Typeface.DEFAULT_BOLD
}
