package app.payment.stripe.model

import com.stripe.android.model.PaymentMethodCreateParams

/** What the payment sheet asks to confirm: the intent's client secret and the method chosen. */
class ConfirmRequest(
    val clientSecret: String,
    val paymentMethod: PaymentMethodCreateParams?,
)
