package app.ui.actions

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import text.AnnotatedString
import text.SpanStyle

/**
 * Text helpers of the compositions: fromHtml reads HTML text into a text whose bold parts carry a
 * bold style.
 */
object ByteCodec {
    @JvmStatic
    fun fromHtml(html: String, imageGetter: Any?, tagHandler: Any?, composer: runtime.Composer, changed: Int): AnnotatedString {
        val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val ranges = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
            .filter { it.style == Typeface.BOLD || it.style == Typeface.BOLD_ITALIC }
            .map {
                AnnotatedString.Range(SpanStyle(0L, 0L, E0.z_2.z, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3ffb),
                    spanned.getSpanStart(it), spanned.getSpanEnd(it))
            }
        return AnnotatedString(spanned.toString(), ranges)
    }
}
