package app.payment.source

/** A payment source whose data can be sent as request parameters. */
interface PaymentSource {
    fun toParamMap(): Map<String, Any>
}
