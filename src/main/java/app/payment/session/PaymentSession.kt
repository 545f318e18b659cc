package app.payment.session

import android.graphics.drawable.Drawable
import android.widget.LinearLayout

/**
 * A way to pay offered on the payment screens (credits, card, SEPA, iDEAL, Google Pay, ...): its
 * row shows the title, subtitle and icon, bindView fills the block under the row when it is
 * chosen, and onPaymentSelected pays an amount in cents. onSuccess gets what validates the
 * booking or purchase (a PaymentParams), onError gets a title (or null) and a message.
 */
interface PaymentSession {
    val title: String
    val subtitle: String
    val icon: Drawable?
    val isAvailable: Boolean

    fun bindView(layout: LinearLayout)

    fun onPaymentSelected(amount: Int, onSuccess: (Any?) -> Any?, onError: (Any?, Any?) -> Any?)
}

/** What a payment step hands on when it succeeds (a PaymentParams). */
typealias PaymentSuccess = (Any?) -> Any?

/** A failed payment step: a title (or null) and the message to show. */
typealias PaymentFailure = (Any?, Any?) -> Any?
