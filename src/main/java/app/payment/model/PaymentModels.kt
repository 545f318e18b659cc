package app.payment.model

import app.model.JsonModel
import app.payment.items.ItemKind

// The card provider's objects as the payment code reads them from its JSON answers
// (app.payment3.PaymentMapper builds them).

/** Whether a looked-up object exists, with the error the answer carried. */
data class ApiResult(val exists: Boolean, val error: Any?, val message: String?) : JsonModel

/** The status of each bank (bank code to status), empty when unknown. */
data class BankStatus(val statuses: Map<String, Any?> = emptyMap()) : JsonModel

/** A payment that reached its end. */
object TerminalState : JsonModel

/** A payment flow that was closed. */
object ClosedState : JsonModel

/** A cash voucher to pay: its number, how long it is valid, and the page showing it. */
data class VoucherState(val number: String?, val expiresAfter: Int, val hostedVoucherUrl: String?) : JsonModel

/** One line of an order: its kind, amount (smallest currency unit), currency, description and quantity. */
data class CartItem(
    val type: ItemKind,
    val amount: Int? = null,
    val currency: String? = null,
    val description: String? = null,
    val quantity: Int? = null
) : JsonModel

/** Card brands by their code. */
enum class CardBrand(val code: String) {
    Visa("visa"),
    MasterCard("mastercard"),
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    UnionPay("unionpay"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown")
}

/** The lowest and highest card number of a range. */
data class CardRangeBounds(val low: String, val high: String)

/** A range of card numbers: its bounds, number length, brand and country. */
data class CardRange(val bounds: CardRangeBounds, val panLength: Int, val brand: CardBrand, val country: String?) : JsonModel

/** Payment method types by their code. */
enum class PaymentMethodType(val code: String) {
    CARD("card"),
    CARD_PRESENT("card_present"),
    SEPA("sepa_debit"),
    BACS("bacs_debit"),
    SOFORT("sofort"),
    IDEAL("ideal"),
    BANCONTACT("bancontact"),
    AU_BECS("au_becs_debit"),
    BLIK("blik"),
    FPX("fpx"),
    UPI("upi")
}

/** Who pays: name, e-mail, phone and address fields as sent. */
data class BillingDetails(val name: String?, val email: String?, val phone: String?, val address: Map<String, Any?>)

/** A card's details: brand, last digits, expiry and country. */
data class CardDetails(val brand: CardBrand, val last4: String?, val expiryMonth: Int?, val expiryYear: Int?, val country: String?)

/** Details of a payment method that carries none. */
class PaymentMethodDetails private constructor() {
    companion object {
        @JvmField
        val EMPTY = PaymentMethodDetails()
    }
}

data class SepaDetails(val bankCode: String?, val bic: String?)
data class BacsDetails(val bank: String?, val accountHolderType: String?)
data class SofortDetails(val bankCode: String?, val branchCode: String?, val country: String?, val fingerprint: String?, val last4: String?)
data class IdealDetails(val bsbNumber: String?, val fingerprint: String?, val last4: String?)
data class AuBecsDetails(val fingerprint: String?, val last4: String?, val sortCode: String?)
data class BlikDetails(val country: String?)
data class FpxDetails(val bank: String?)
data class UpiDetails(val vpa: String?)

/** A saved payment method: the details of its own type are set, the others are null. */
data class PaymentMethod(
    val id: String?,
    val created: Long?,
    val liveMode: Boolean,
    val code: String?,
    val type: PaymentMethodType?,
    val billingDetails: BillingDetails?,
    val customerId: String?,
    val card: CardDetails?,
    val cardPresent: PaymentMethodDetails?,
    val bacsDebit: BacsDetails?,
    val sepaDebit: SepaDetails?,
    val sofort: SofortDetails?,
    val ideal: IdealDetails?,
    val auBecsDebit: AuBecsDetails?,
    val blik: BlikDetails?,
    val netbanking: Any?,
    val fpx: FpxDetails?,
    val upi: UpiDetails?
) : JsonModel

/** Options of a payment method for one payment, sent as they are. */
data class JsonOption(val options: Map<String, Any?>)

/** Metadata sent with a payment. */
data class ItemList(val entries: Map<String, String>)

/** Confirms a payment intent (clientSecret) with a new payment method, its options and metadata. */
data class ConfirmPaymentParams(
    val paymentMethodCreateParams: PaymentMethodCreateParams? = null,
    val clientSecret: String,
    val paymentMethodOptionsParams: JsonOption? = null,
    val metadata: ItemList? = null
)

/** The card provider's payment method parameters (stand-in in stubs). */
typealias PaymentMethodCreateParams = com.stripe.android.model.PaymentMethodCreateParams
