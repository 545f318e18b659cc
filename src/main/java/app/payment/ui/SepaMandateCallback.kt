package app.payment.ui

import app.model.PaymentMethodType
import app.model.PaymentSource
import app.payment2.StripePaymentHandler
import app.sdk.SdkHost
import org.json.JSONObject

/**
 * Runs once a new SEPA mandate is saved: pays the amount (in cents) with the method the backend
 * stored for it, reporting to the payment's own callbacks.
 */
class SepaMandateCallback(
    private val provider: StripePaymentHandler,
    private val amount: Int,
    val form: SdkHost,
    private val onSuccess: (Any?) -> Any?,
    private val onError: (Any?, Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(saved: Any?): Any? {
        val methodId = when (saved) {
            is PaymentSource -> saved.id
            is JSONObject -> (saved.optJSONObject("payment_method") ?: saved).optInt("id", -1)
            else -> -1
        }
        provider.createPaymentMethod(amount, methodId, PaymentMethodType.SEPA, onSuccess, onError)
        return Unit
    }
}
