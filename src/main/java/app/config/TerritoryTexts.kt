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
}

class OnboardPayment(json: JSONObject?) {
    val paymentText: String = json?.optString("payment_text", "") ?: ""
}
