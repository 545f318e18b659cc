// Stand-in for the payment provider's API (Stripe's intent confirmations and look-ups): the API is not reachable here.
package app.payment.stripe.repository

import app.payment.stripe.network.RequestOptions
import app.payment.stripe.params.ConfirmParams
import com.stripe.android.Stripe
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import java.util.concurrent.ConcurrentHashMap

/**
 * Confirms and looks up payment and setup intents: as the client stand-in does, a confirmation is
 * declined unless a test approved confirmations ([Stripe.approves]); the status each confirmation
 * leaves is kept for later look-ups.
 */
class StripeRepository {
    private val statuses = ConcurrentHashMap<String, String>()

    fun confirm(params: ConfirmParams, options: RequestOptions): Result<Any> {
        checkKey(options)?.let { return Result.failure(it) }
        if (!Stripe.approves()) {
            statuses[params.clientSecret] = "requires_payment_method"
            return Result.failure(StripeException("Your card was declined."))
        }
        statuses[params.clientSecret] = "succeeded"
        return Result.success(intent(params.clientSecret, "succeeded"))
    }

    /** The intent as the last confirmation left it; unknown when it was never confirmed here. */
    fun retrieve(clientSecret: String, options: RequestOptions): Result<Any> {
        checkKey(options)?.let { return Result.failure(it) }
        val status = statuses[clientSecret]
            ?: return Result.failure(StripeException("No such intent: '${idOf(clientSecret)}'"))
        return Result.success(intent(clientSecret, status))
    }

    private fun checkKey(options: RequestOptions): StripeException? = when {
        options.apiKey.isBlank() -> StripeException("Invalid Publishable Key: the key is empty.")
        options.apiKey.startsWith("sk_") ->
            StripeException("Invalid Publishable Key: a secret key was given instead of a publishable one.")
        else -> null
    }

    private fun intent(clientSecret: String, status: String): Any =
        if (clientSecret.startsWith("seti_")) {
            SetupIntent(idOf(clientSecret), clientSecret, status)
        } else {
            PaymentIntent(idOf(clientSecret), clientSecret, status)
        }

    /** The intent id is the client secret up to "_secret_". */
    private fun idOf(clientSecret: String): String = clientSecret.substringBefore("_secret_")
}
