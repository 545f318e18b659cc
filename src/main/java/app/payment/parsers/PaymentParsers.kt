package app.payment.parsers

import app.payment.model.BillingDetails
import app.payment.model.CardBrand
import app.payment.model.CardDetails
import app.payment.model.UpiDetails
import org.json.JSONArray
import org.json.JSONObject

/** Reads the card provider's JSON: absent, null and empty values read as null. */
object StripeJsonUtils {
    fun optString(fieldName: String, json: JSONObject): String? {
        if (!json.has(fieldName) || json.isNull(fieldName)) return null
        return json.optString(fieldName).takeUnless { it.isEmpty() || it == "null" }
    }

    /** The object as a map, nested objects and arrays included. */
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) {
            map[key] = toValue(json.opt(key))
        }
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.opt(it)) }
        else -> value
    }
}

/** "billing_details": name, email, phone and the address fields. */
object BillingDetailsJsonParser {
    @JvmStatic
    fun parse(json: JSONObject): BillingDetails = BillingDetails(
        StripeJsonUtils.optString("name", json),
        StripeJsonUtils.optString("email", json),
        StripeJsonUtils.optString("phone", json),
        json.optJSONObject("address")?.let { StripeJsonUtils.toMap(it) } ?: emptyMap()
    )
}

/** A card payment method's "card" object. */
object PaymentMethodDetailsParser {
    @JvmStatic
    fun parse(json: JSONObject): CardDetails {
        val brandCode = StripeJsonUtils.optString("brand", json)
        return CardDetails(
            CardBrand.values().firstOrNull { it.code == brandCode } ?: CardBrand.Unknown,
            StripeJsonUtils.optString("last4", json),
            if (json.has("exp_month")) json.optInt("exp_month") else null,
            if (json.has("exp_year")) json.optInt("exp_year") else null,
            StripeJsonUtils.optString("country", json)
        )
    }
}

/** A UPI payment method's object: its virtual payment address. */
object LinkDetailsParser {
    @JvmStatic
    fun parse(json: JSONObject): UpiDetails = UpiDetails(StripeJsonUtils.optString("vpa", json))
}
