package ui

import android.view.View

/** Shows the view. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Keeps the view shown but stops it taking input. */
fun View.disableView() {
    isEnabled = false
}

/** Whether the text holds something. */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
