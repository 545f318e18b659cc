package app.payment3

import org.json.JSONObject

/** The error an answer of the card provider carries ("error": message and code), or null. */
object ErrorParser {
    data class Error(val message: String?, val code: String?)

    fun parse(json: JSONObject): Error? {
        val error = json.optJSONObject("error") ?: return null
        return Error(
            error.optString("message").takeUnless { it.isEmpty() },
            error.optString("code").takeUnless { it.isEmpty() }
        )
    }
}
