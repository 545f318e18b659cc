package app.payment.stripe.model

import com.stripe.android.PaymentConfiguration

/** Gives the payment configuration (publishable key, connected account) in force when asked. */
fun interface PaymentConfigProvider {
    fun get(): PaymentConfiguration
}
