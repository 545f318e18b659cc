package app.payment.stripe

import app.payment.stripe.params.ConfirmParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What follows a failed confirmation: the intent is looked up again, since a confirmation that
 * failed on the way back may have gone through; a succeeded intent is the result, else the
 * confirmation's own error stays. [continuation] is the caller's, unused: the block runs in the
 * coroutine that withContext gives it.
 */
class ConfirmFailureBlock(
    private val confirmParams: ConfirmParams,
    private val flow: StripeSetupFlow,
    private val throwable: Throwable,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> {
        val intent = flow.stripeRepository
            .retrieve(confirmParams.clientSecret, flow.buildRequestOptions())
            .getOrNull()
        val succeeded = when (intent) {
            is PaymentIntent -> intent.status == "succeeded"
            is SetupIntent -> intent.status == "succeeded"
            else -> false
        }
        return if (succeeded) Result.success(intent!!) else Result.failure(throwable)
    }
}
