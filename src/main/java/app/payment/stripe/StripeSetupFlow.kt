/*
 * Confirms a payment intent through the repository and sends any failure to a separate handler.
 * confirmPayment maps the request into ConfirmParams and sends it with request options built from
 * the payment config. On success it returns the repository's Result unchanged. On failure the
 * params and exception go to handleFailure, which runs ConfirmFailureBlock on workContext and
 * returns whatever Result that block produces.
 */
package app.payment.stripe

import app.payment.stripe.mapping.ConfirmParamsMapper
import app.payment.stripe.model.ConfirmRequest
import app.payment.stripe.model.PaymentConfigProvider
import app.payment.stripe.network.RequestOptions
import app.payment.stripe.params.ConfirmParams
import app.payment.stripe.repository.StripeRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class StripeSetupFlow(
    val stripeRepository: StripeRepository,
    val lazyPaymentConfig: PaymentConfigProvider,
    val workContext: CoroutineContext,
) {
    suspend fun confirmPayment(
        intentConfirmationParams: ConfirmRequest,
    ): Result<Any> {
        val params = ConfirmParamsMapper.toConfirmParams(intentConfirmationParams)

        val result = stripeRepository.confirm(
            params,
            buildRequestOptions()
        )
        // A failed confirmation is handed to the failure path on the work context.
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            return handleFailure(
                params, throwable
            )
        }
        return result
    }

    /**
     * Reads the config provider again for each field, so the key and account id are the provider's
     * values at call time rather than at construction.
     */
    fun buildRequestOptions(
    ): RequestOptions = RequestOptions(
        lazyPaymentConfig.get().publishableKey,
        4,
        lazyPaymentConfig.get().stripeAccountId,
    )

    suspend fun handleFailure(
        confirmParams: ConfirmParams,
        throwable: Throwable,
    ): Result<Any> {
        return withContext(workContext, ConfirmFailureBlock(confirmParams, this, throwable, null))
    }
}
