package app.ui.util

/** Whether the text holds something other than blanks. */
fun hasText(text: String?): Boolean = text != null && text.isNotBlank()
