/*
 * Holds a payment configuration read from a JSON object: an enabled flag, account and token
 * strings, and a list of payment method strings. A JSONException on one key does not stop the
 * constructor; its text is recorded in errors under that key and the field keeps its fallback. For
 * a Parcel, the raw JSON text is written first, then the parsed account, token and method list, so
 * the parcel constructor reparses the JSON and then overwrites those three values.
 */
package app.config

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PaymentSource : BaseConfig {
    var json2: JSONObject = JSONObject()

    var account: String? = ""
    var token: String? = ""
    val paymentMethods: ArrayList<String>
    val sepaType: String = "sepa_debit"
    val cardType: String = "card"
    var enabled2: Boolean = false

    constructor() {
        paymentMethods = ArrayList<String>()
    }

    constructor(json: JSONObject) : this() {
        json2 = json

        try {
            // A missing or null key counts as false.
            enabled2 = if(json2.isNull("enabled")) false else json2.getBoolean("enabled")
        }catch (t: JSONException){
            errors.put("enabled", t.toString())
        }

        try {
            account = if (json2.isNull("account")) null else json2.getString("account")
        }catch (t: JSONException){
            errors.put("account", t.toString())
        }
        // A missing, null or unreadable account ends as an empty string rather than null; token
        // below follows the same rule.
        if(account == null) account = ""

        try {
            token = if (json2.isNull("token")) null else json2.getString("token")
        }catch (t: JSONException){
            errors.put("token", t.toString())
        }
        if(token == null) token = ""

        var paymentMethodsJ: JSONArray? = null
        try {
            paymentMethodsJ = if (json2.isNull("payment_methods")) null else json2.getJSONArray("payment_methods")
        }catch (t: JSONException){
            errors.put("payment_methods", t.toString())
        }
        // An absent or unreadable list is treated as empty, so the loop runs zero times.
        if(paymentMethodsJ == null) paymentMethodsJ = JSONArray()

        try {
            for (index in 0 until paymentMethodsJ.length()) {
                paymentMethods.add(paymentMethodsJ.get(index) as String)
            }
        }catch (t: JSONException){
            t.printStackTrace()
        }
    }

    /**
     * Reads what writeToParcel wrote; enabled2 comes back from the JSON text.
     */
    constructor(parcel: Parcel) : this(JSONObject(parcel.readString() ?: "{}")) {
        // Values from the parcel replace those the JSON constructor just parsed.
        account = parcel.readString()
        token = parcel.readString()
        // Cleared first so the methods parsed from the JSON are not kept alongside the parcel's
        // list.
        paymentMethods.clear()
        parcel.createStringArrayList()?.let { paymentMethods.addAll(it) }
    }

    override fun isEnabled(): Boolean {
        return enabled2
    }

    override fun getJson(): JSONObject {
        return json2
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The JSON text goes first because the parcel constructor reads it before anything else.
        writeString(json2.toString())
        writeString(account)
        writeString(token)
        writeStringList(paymentMethods)
    }

    companion object {

        @JvmField val CREATOR = ReferenceCreatorC()
    }
}
