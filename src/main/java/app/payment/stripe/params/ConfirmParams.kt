package app.payment.stripe.params

import com.stripe.android.model.PaymentMethodCreateParams

/**
 * A confirmation ready to send: the intent's client secret, the new method to pay or save with (or
 * null to use the one already on the intent), and whether the intent is a setup intent.
 */
class ConfirmParams(
    val clientSecret: String,
    val paymentMethod: PaymentMethodCreateParams?,
    val isSetup: Boolean,
)
