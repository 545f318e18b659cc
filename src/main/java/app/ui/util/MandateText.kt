package app.ui.util

import android.content.Context
import androidx.core.text.HtmlCompat
import app.payment.mandate.MandateParams
import app.payment.mandate.MandateUiState

/**
 * Shows the mandate [text] (HTML: the terms are a link) for the merchant once an account is
 * linked; with no account yet no mandate is shown.
 */
@Suppress("UNUSED_PARAMETER")
fun renderMandateText(
    params: MandateParams,
    context: Context,
    state: MandateUiState,
    text: String,
    merchantName: String,
) {
    params.mandateText.value = if (state.hasAccount) {
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        null
    }
}
