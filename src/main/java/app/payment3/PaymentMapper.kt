/*
 * Turns JSON objects into payment models and builds payment request parameters, with the
 * constructor's integer deciding which behaviour each interface method gives. parse sends the
 * object to a different builder for each value, and the companion's parsers handle the card-range,
 * payment-method and line-item cases. create returns one of three new containers. The menu
 * callbacks do nothing, and the tracking callback completes its task at once. Numeric fields are
 * read through has() checks, so an absent key stays null rather than becoming 0.
 */
package app.payment3

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import app.factory.IntentBuilder
import app.factory.ObservableValue
import app.json.JsonParser
import app.model.JsonModel
import app.payment.items.ItemKind
import app.payment.model.ApiResult
import app.payment.model.AuBecsDetails
import app.payment.model.BacsDetails
import app.payment.model.BankStatus
import app.payment.model.BlikDetails
import app.payment.model.CardBrand
import app.payment.model.CardDetails
import app.payment.model.CardRange
import app.payment.model.CardRangeBounds
import app.payment.model.CartItem
import app.payment.model.ClosedState
import app.payment.model.ConfirmPaymentParams
import app.payment.model.FpxDetails
import app.payment.model.IdealDetails
import app.payment.model.ItemList
import app.payment.model.JsonOption
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodCreateParams
import app.payment.model.PaymentMethodDetails
import app.payment.model.PaymentMethodType
import app.payment.model.SepaDetails
import app.payment.model.SofortDetails
import app.payment.model.TerminalState
import app.payment.model.UpiDetails
import app.payment.model.VoucherState
import app.payment.parsers.BillingDetailsJsonParser
import app.payment.parsers.LinkDetailsParser
import app.payment.parsers.PaymentMethodDetailsParser
import app.payment.source.PaymentSource
import app.tracking.TrackedTask
import app.tracking.TaskTracker as Tracker
import app.payment.parsers.StripeJsonUtils as JsonUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.reflect.KClass

/**
 * param is fixed when the object is built and checked on every call, so one instance always
 * behaves the same way; a value matching no case falls to the else branch of each when.
 */
class PaymentMapper(private val param: Int) :
            IntentBuilder<Any?>, MenuPresenter.Callback, JsonParser, Tracker {

    /**
     * Each call returns a new object: for example, param 19 gives an empty ArrayDeque, 20 an empty
     * ConcurrentHashMap, and any other value an ObservableValue that starts at true.
     */
    override fun create() = when (param) {
        19 -> ArrayDeque<Any>()
        20 -> ConcurrentHashMap<Any, Any>()
        else -> ObservableValue(true)
    }

    /**
     * Cases 10 and 12 return shared state objects without reading json; any param not listed, such
     * as 0, goes to parseLineItem and may give null.
     */
    @Throws(JSONException::class)
    override fun parse(json: JSONObject): JsonModel? = when (param) {
        7 -> parseCardRange(json)
        8 -> {
            // exists is true only when the key is present and reads as true; a missing key gives
            // false rather than an exception.
            val exists = json.has("exists") && json.optBoolean("exists", false)
            // ErrorParser reads the same object, so the result carries the flag, the parsed error
            // and the error_message text together.
            val error = ErrorParser.parse(json)
            with(JsonUtils) {
                ApiResult(exists, error, optString("error_message", json))
            }
        }
        9 -> {
            // A missing parsed_bank_status object and an empty one both lead to the no-argument
            // BankStatus, so a map is passed only when it has at least one entry.
            val map = json.optJSONObject("parsed_bank_status")
                ?.let { JsonUtils.toMap(it) }
                ?.takeUnless { it.isEmpty() }

            map?.let { BankStatus(it) } ?: BankStatus()
        }
        10 -> TerminalState
        11 -> {
            // optInt gives 0 when expires_after is absent or not numeric, so a missing value and a
            // real 0 look the same here.
            val expiresAfter = json.optInt("expires_after")
            with(JsonUtils) {
                VoucherState(optString("number", json), expiresAfter, optString("hosted_voucher_url", json))
            }
        }
        12 -> ClosedState
        13 -> parsePaymentMethod(json)
        else -> parseLineItem(json)
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = Unit

    /**
     * Returning false leaves submenu handling to the menu itself.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false

    override fun track(task: TrackedTask) {
        task.complete()
    }

    companion object {

        @JvmStatic
        fun verifyValueType(baseClass: KClass<*>, value: Any) {
            if (!baseClass.isInstance(value)) {
                return
            }
            // The result of this arity check is not used.
            TypeIntrinsics.isFunctionOfArity(null, 1)
        }

        /**
         * Parses a line item; returns null when its type is not known.
         */
        @JvmStatic
        fun parseLineItem(json: JSONObject): CartItem? = with(json) {
            // The type string is compared with each ItemKind code; an unknown or missing type
            // gives null for the whole item, not an item with a default kind.
            val rawType = JsonUtils.optString("type", this)
            val itemKind = ItemKind.values()
                .firstOrNull { item: ItemKind ->
                    item.code == rawType
                }
            itemKind?.let {
                // amount and quantity use has() so an absent key stays null instead of 0; for
                // example, a known type with only amount 500 gives quantity null.
                CartItem(
                    type = it,
                    amount = if (has("amount")) optInt("amount") else null,
                    currency = JsonUtils.optString("currency", this),
                    description = JsonUtils.optString("description", this),
                    quantity = if (has("quantity")) optInt("quantity") else null
                )
            }
        }


        /**
         * Only the client secret is set; every other field keeps the constructor's defaults.
         */
        @JvmStatic
        fun forClientSecret(clientSecret: String) = ConfirmPaymentParams(
            clientSecret = clientSecret
        )


        /**
         * @param paymentMethodCreateParams payment method params
         * @param clientSecret client secret
         * @return the [ConfirmPaymentParams] built from the given values
         */
        @JvmStatic
        fun createPaymentParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
            paymentMethodOptionsParams: JsonOption? = null,
            id: ItemList? = null
        ) = ConfirmPaymentParams(
            paymentMethodCreateParams,
            clientSecret = clientSecret,
            paymentMethodOptionsParams = paymentMethodOptionsParams,
            metadata = id
        )


        /**
         * Only the first key found, checked in the order source_data then payment_method_data, is
         * extended, so if both exist only source_data changes. When its value is a map, the
         * source's params are added on top, and a key present in both takes the source's value. A
         * new map is returned in that case; otherwise the input map itself comes back unchanged.
         */
        @JvmStatic
        fun addSourceData(map: LinkedHashMap<String, Any>, source: PaymentSource?): Map<String, Any> =
            setOf("source_data", "payment_method_data").firstOrNull(map::containsKey)?.let {
                val sourceData = map[it]
                if (sourceData is Map<*, *>) {
                    map + mapOf(it to (sourceData as Map<String, Any?>) + (source?.toParamMap() ?: emptyMap()))
                } else {
                    map
                }
            } ?: map


        /**
         * Gives null unless both range bounds, pan_length and a brand matching a known code are
         * all present; country is passed through with no check.
         */
        @JvmStatic
        fun parseCardRange(json: JSONObject): CardRange? {

            val topRange = JsonUtils.optString("account_range_high", json)
            val bottomRange = JsonUtils.optString("account_range_low", json)
            // has() keeps a missing pan_length as null so the range is rejected instead of
            // accepted with length 0.
            val panLength = if (json.has("pan_length")) {
                json.optInt("pan_length")
            } else {
                null
            }
            val brandCode = JsonUtils.optString("brand", json)
            val brand = CardBrand.values().firstOrNull { it.code == brandCode }
            val country = JsonUtils.optString("country", json)

            return if (topRange == null || bottomRange == null ||
                panLength == null ||
                brand == null
            ) {
                null
            } else {
                // The bounds are passed low first, then high, the reverse of the order in which
                // they were read.
                CardRange(
                    CardRangeBounds(bottomRange, topRange),
                    panLength,
                    brand,
                    country
                )
            }
        }


        /**
         * The common fields are read first, then at most one detail object is filled, chosen by
         * the type code, and all the others stay null. An unknown code leaves pmType null but
         * keeps pmTypeCode, so the raw code still reaches PaymentMethod.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePaymentMethod(json: JSONObject): PaymentMethod = with(JsonUtils) {

            val pmTypeCode = optString("type", json)
            val pmType = PaymentMethodType.values().firstOrNull { it.code == pmTypeCode }

            val pmId = optString("id", json)

            // created is null only when the key is missing.
            val pmCreated =
                if (json.has("created")) json.optLong("created") else null

            val pmBillingDetails =
                json.optJSONObject("billing_details")
                    ?.let(BillingDetailsJsonParser::parse)

            val pmCustomerId =
                optString("customer", json)

            // optBoolean gives false when livemode is absent.
            val pmLiveMode =
                json.optBoolean("livemode")

            var pmBacsDebit: BacsDetails? =
                null
            var pmSepaDebit: SepaDetails? =
                null
            var pmAuBecsDebit: AuBecsDetails? =
                null
            var pmBlik: BlikDetails? =
                null

            var pmCard: CardDetails? =
                null
            var pmCardPresent: PaymentMethodDetails? =
                null
            var pmFpx: FpxDetails? =
                null
            var pmIdeal: IdealDetails? =
                null
            var pmSofort: SofortDetails? =
                null
            var pmUPI: UpiDetails? =
                null

            // Each branch reads the nested object keyed by the type's own code; if that object is
            // missing, the detail stays null. For example, a card type with a card object runs
            // PaymentMethodDetailsParser on it.
            when (pmType) {
                PaymentMethodType.CARD -> {
                    pmCard = json.optJSONObject(pmType.code)?.let(
                        PaymentMethodDetailsParser::parse
                    )
                }
                PaymentMethodType.CARD_PRESENT -> {
                    // The shared EMPTY value is used without reading any nested object.
                    pmCardPresent = PaymentMethodDetails.EMPTY
                }
                PaymentMethodType.SEPA -> {
                    pmSepaDebit = json.optJSONObject(pmType.code)?.let {
                        SepaDetails(
                            optString("bank", it),
                            optString("bic", it)
                        )
                    }
                }
                PaymentMethodType.BACS -> {
                    pmBacsDebit = json.optJSONObject(pmType.code)?.let {
                        BacsDetails(
                            optString("bank", it),
                            optString("account_holder_type", it))
                    }
                }
                PaymentMethodType.SOFORT -> {
                    pmSofort = json.optJSONObject(pmType.code)?.let {
                        SofortDetails(
                            optString("bank_code", it),
                            optString("branch_code", it),
                            optString("country", it),
                            optString("fingerprint", it),
                            optString("last4", it)
                        )
                    }
                }
                PaymentMethodType.IDEAL -> {
                    pmIdeal = json.optJSONObject(pmType.code)?.let {
                        IdealDetails(
                            optString("bsb_number", it),
                            optString("fingerprint", it),
                            optString("last4", it)
                        )
                    }
                }
                PaymentMethodType.BANCONTACT -> {
                    // The value is read but not stored.
                    json.optJSONObject(pmType.code)?.let {
                        optString("vpa", it)
                    }
                }
                PaymentMethodType.AU_BECS -> {
                    pmAuBecsDebit = json.optJSONObject(pmType.code)?.let {
                        AuBecsDetails(
                            optString("fingerprint", it),
                            optString("last4", it),
                            optString("sort_code", it)
                        )
                    }
                }
                PaymentMethodType.BLIK -> {
                    pmBlik = json.optJSONObject(pmType.code)?.let {
                        BlikDetails(
                            optString("country", it)
                        )
                    }
                }
                PaymentMethodType.FPX -> {
                    pmFpx = json.optJSONObject(pmType.code)?.let {
                        FpxDetails(optString("bank", it))
                    }
                }
                PaymentMethodType.UPI -> {
                    pmUPI = json.optJSONObject(pmType.code)?.let {
                        LinkDetailsParser.parse(it)
                    }
                }
                else -> Unit
            }

            // The arguments are positional, so their order must match PaymentMethod's constructor;
            // one slot gets null for every type.
            PaymentMethod(
                pmId,
                pmCreated,
                pmLiveMode,
                pmTypeCode,
                pmType,
                pmBillingDetails,
                pmCustomerId,
                pmCard,
                pmCardPresent,
                pmBacsDebit,
                pmSepaDebit,
                pmSofort,
                pmIdeal,
                pmAuBecsDebit,
                pmBlik,
                null,
                pmFpx,
                pmUPI
            )
        }

    }

}
