package extensions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/** Whether the collection holds two elements or more. */
fun Collection<*>.hasMoreThanOne(): Boolean = size > 1

/** Shows the view and lets it take clicks. */
fun View.enableView() {
    visibility = View.VISIBLE
    isEnabled = true
}

/** Keeps the view shown but stops it taking clicks. */
fun View.disableView() {
    isEnabled = false
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Bold, capital letters. */
fun TextView.setBoldAllCaps() {
    setTypeface(typeface, Typeface.BOLD)
    isAllCaps = true
}
