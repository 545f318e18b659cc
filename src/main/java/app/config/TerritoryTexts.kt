package app.config

import org.json.JSONObject

/** The service texts a territory gives in "default_info": its address, schedule and sensitive points (design). */
class ServiceTexts(json: JSONObject?) {
    val address: String = json?.optString("address", "") ?: ""
    val schedule: String = json?.optString("schedule", "") ?: ""
    val design: String = json?.optString("design", "") ?: ""
}

/** What a territory says of paying on board ("onboarding" > "payment" > "payment_text"). */
class Onboarding(json: JSONObject?) {
    val payment = OnboardPayment(json?.optJSONObject("payment"))

    /** The referral codes a rider may give on board ("referral_codes": texts or {"label", "link"}). */
    @JvmField
    val referralCodes: ArrayList<Thumbnail>? = json?.optJSONArray("referral_codes")?.let { array ->
        ArrayList((0 until array.length()).map { i ->
            Thumbnail().apply {
                val item = array.opt(i)
                if (item is JSONObject) {
                    payload = item
                    label = item.optString("label", "")
                    link = item.optString("link", "")
                } else {
                    label = item.toString()
                }
            }
        })
    }

    /** The page telling how to pay on board ("payment_info_url"), "" when none. */
    @JvmField
    val paymentInfoUrl: String = json?.optString("payment_info_url", "") ?: ""
}

class OnboardPayment(json: JSONObject?) {
    val paymentText: String = json?.optString("payment_text", "") ?: ""
}

/** A territory's settings ("settings"): the ticket offers it sells ("ticket_offers"), one object each. */
class TerritorySettings(json: JSONObject?) {
    @JvmField
    val ticketOffers: List<JSONObject> = json?.optJSONArray("ticket_offers")?.let { offers ->
        (0 until offers.length()).mapNotNull { offers.optJSONObject(it) }
    } ?: emptyList()
}
