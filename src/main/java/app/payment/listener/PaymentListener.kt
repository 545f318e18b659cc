package app.payment.listener

/** Told of an action of a payment flow (e.g. the user must manage their payment methods). */
interface PaymentListener {
    fun onAction(param: String?)
}
