package wallet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.credits.CreditsListener
import app.model.PaymentMethods
import app.payment.CreditsOption
import app.payment.InfoOption
import app.payment.PaypalOption
import app.payment.session.PaymentSession
import app.payment.ui.CardMethodSection
import app.payment.ui.GooglePayMethodSection
import app.payment.ui.IdealMethodSection
import app.payment.ui.PaymentListener
import app.payment.ui.PaymentMethodSection
import app.session2.AppSession
import continuation.ContinueListener
import di.AppGraph
import dialogs.DialogUtils
import paymentmode.PaymentModeListener
import ui.navigation.Navigator

/**
 * The payment-mode list of a payment screen, built into container: one row per mode the
 * territory offers (credits, card, SEPA debit, iDEAL, Google Pay, and the web flow's PayPal and
 * corporate modes), each with a radio, its title, subtitle and icon, and under the selected one
 * the mode's own view (bindView). Tapping a row selects its mode (tapping the selected one clears
 * the choice) and tells modeListener. selectedModeId preselects the mode of that title, as when
 * the list is rebuilt.
 */
class PaymentHolder(
    val context: Context,
    val container: LinearLayout,
    val paymentOptions: PaymentMethods?,
    val showPaymentOptions: Boolean,
    val modeListener: PaymentModeListener,
    val paymentListener: PaymentListener,
    val continueListener: ContinueListener?,
    selectedModeId: String? = null
) : CreditsListener {

    /** The selected mode, or null. */
    @JvmField
    var session: PaymentSession? = null

    val modes: List<PaymentSession> = buildModes()

    private val rows = ArrayList<Row>()

    private class Row(val mode: PaymentSession, val radio: RadioButton, val detail: LinearLayout)

    init {
        container.removeAllViews()
        container.orientation = LinearLayout.VERTICAL
        for (mode in modes) {
            addRow(mode)
        }
        session = modes.firstOrNull { it.title == selectedModeId }
        refresh()
    }

    private fun buildModes(): List<PaymentSession> {
        val list = ArrayList<PaymentSession>()
        val payment = AppSession.currentTerritory.payment
        if (AppSession.creditsInUse()) {
            list.add(CreditsOption(context, paymentOptions, this))
        }
        val handler = AppGraph.getInstance().paymentHandler
        val stripe = payment.reference
        if (handler != null && stripe.isEnabled()) {
            if (stripe.paymentMethods.contains(stripe.cardType)) list.add(CardMethodSection(context, paymentOptions, handler, paymentListener))
            if (stripe.paymentMethods.contains(stripe.sepaType)) list.add(PaymentMethodSection(context, paymentOptions, handler, paymentListener))
            if (stripe.paymentMethods.contains("ideal")) list.add(IdealMethodSection(context, handler))
            if (stripe.paymentMethods.contains("google_pay")) list.add(GooglePayMethodSection(context))
        }
        val alternative = AppGraph.getInstance().alternativeProvider
        if (alternative != null) {
            list.add(PaypalOption(context, alternative))
            if (showPaymentOptions) list.add(InfoOption(context, alternative))
        }
        return list
    }

    private fun addRow(mode: PaymentSession) {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val header = LinearLayout(context)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        header.setPadding(padding, padding, padding, padding)
        val radio = RadioButton(context)
        radio.isClickable = false
        radio.isEnabled = mode.isAvailable
        header.addView(radio)
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = mode.title
        val subtitle = TextView(context)
        subtitle.text = mode.subtitle
        texts.addView(title)
        texts.addView(subtitle)
        header.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        mode.icon?.let {
            val icon = ImageView(context)
            icon.setImageDrawable(it)
            header.addView(icon)
        }
        header.isEnabled = mode.isAvailable
        header.setOnClickListener { select(mode) }
        val detail = LinearLayout(context)
        detail.orientation = LinearLayout.VERTICAL
        container.addView(header)
        container.addView(detail)
        rows.add(Row(mode, radio, detail))
    }

    /** Selects mode, or clears the choice when it is already selected, then tells modeListener. */
    fun select(mode: PaymentSession) {
        if (!mode.isAvailable) return
        session = if (session === mode) null else mode
        refresh()
        modeListener.onPaymentModeSelected(mode)
    }

    private fun refresh() {
        for (row in rows) {
            val selected = row.mode === session
            row.radio.isChecked = selected
            if (selected) {
                row.mode.bindView(row.detail)
                row.detail.visibility = View.VISIBLE
            } else {
                row.detail.removeAllViews()
                row.detail.visibility = View.GONE
            }
        }
    }

    /** The credits row's buy button: to the credits shop. */
    override fun onBuyCredits() {
        DialogUtils.navigateTo(Navigator.CREDITS_SHOP, context as android.app.Activity, null)
    }
}
