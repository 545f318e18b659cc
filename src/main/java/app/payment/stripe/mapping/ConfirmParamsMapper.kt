package app.payment.stripe.mapping

import app.payment.stripe.model.ConfirmRequest
import app.payment.stripe.params.ConfirmParams

/** Turns a sheet's confirmation request into the parameters sent to Stripe. */
object ConfirmParamsMapper {
    /** A setup intent's client secret starts with "seti_", a payment intent's with "pi_". */
    fun toConfirmParams(request: ConfirmRequest): ConfirmParams = ConfirmParams(
        request.clientSecret,
        request.paymentMethod,
        request.clientSecret.startsWith("seti_"),
    )
}
