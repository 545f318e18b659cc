package app.payment.stripe.network

/**
 * How a request to Stripe is made: the publishable key, the connected account (or null), and
 * [defaults], the mask of the options left at their default as callers pass it (4: no idempotency
 * key).
 */
class RequestOptions(
    val apiKey: String,
    val defaults: Int,
    val stripeAccount: String?,
)
