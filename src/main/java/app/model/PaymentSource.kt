/*
 * Builds a payment method model from a JSON object and flattens it into an Android Parcel. The
 * JSON constructor reads each top-level field through readField, which turns missing keys into
 * defaults and records malformed ones in errors. It then fills SEPA or card details from the
 * nested data object according to type. writeToParcel writes the original JSON followed by the
 * parsed fields, choosing the type-specific ones by type, and CREATOR supplies the creator used to
 * unparcel.
 */
package app.model

import android.os.Parcel
import app.api.ApiModel
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class PaymentSource() : ApiModel {
    @JvmField
    internal var errors: HashMap<String, String> = HashMap()
    @JvmField
    internal var expMonth: Int = 0
    @JvmField
    internal var expYear: Int = 0
    @JvmField
    internal var id: Int = -1
    @JvmField
    internal var json: JSONObject = JSONObject()
    @JvmField
    internal var name: String = ""
    @JvmField
    internal var type: PaymentMethodType = PaymentMethodType.CARD

    constructor(json: JSONObject) : this() {
        try {
            // This must come first, because readField reads from this.json rather than from the
            // parameter, so every later readField call depends on this assignment.
            this.json = json
            val idValue = readField("id") { json.getInt(it) }
            this.id = idValue ?: -1
            val nameValue = readField("name") { json.getString(it) }
            this.name = nameValue ?: ""
            // The value is not kept; reading it only records a malformed entry in errors.
            readField("expired") { json.getBoolean(it) }
            val typeValue = readField("type") { json.getString(it) }
            // An unknown type falls back to CARD, a missing one is an error.
            this.type = typeValue?.let { value ->
                PaymentMethodType.values().firstOrNull { it.value == value } ?: PaymentMethodType.CARD
            } ?: PaymentMethodType.CARD.also { this.errors.getOrPut("type") { "type is missing" } }
            this.isDefault = readField("default") { json.getBoolean(it) } == true
            // A missing data object becomes empty, so the first data.get below throws
            // JSONException; the catch then ends the constructor and leaves the detail fields at
            // their defaults.
            val data = readField("data") { json.getJSONObject(it) } ?: JSONObject()
            if (this.type == PaymentMethodType.SEPA) {
                this.bankCode = data.get("bank_code").toString()
                this.branchCode = data.get("branch_code").toString()
                this.country = data.get("country").toString()
                this.last4 = data.get("last4").toString()
            }
            if (this.type == PaymentMethodType.CARD) {
                this.brand = data.get("brand").toString()
                this.last4 = data.get("last4").toString()
                this.expYear = data.get("exp_year") as Int
                this.expMonth = data.get("exp_month") as Int
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmField
    var isDefault: Boolean = false
    @JvmField
    var bankCode: String = ""
    @JvmField
    var branchCode: String = ""
    @JvmField
    var country: String = ""
    @JvmField
    var last4: String = ""
    @JvmField
    var brand: String = ""

    val expiryDate: String
        get() {
            val month = this.expMonth
            // Pads single-digit months, so month 3 and year 2027 give "03/2027", while the
            // defaults give "00/0".
            return "${if (month < 10) "0$month" else month.toString()}/${this.expYear}"
        }

    // Returns null for a missing or null key; a parse failure is stored in errors under the key.
    private fun <T> readField(key: String, getter: (String) -> T): T? =
        try {
            if (!this.json.isNull(key)) getter(key) else null
        } catch (e: JSONException) {
            this.errors[key] = e.toString()
            null
        }

    override fun getJson(): JSONObject = this.json

    override fun getId(): Int = this.id

    override fun describeContents(): Int = 0

    override fun getErrors(): HashMap<String, String> = this.errors

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel values must be read back in exactly this order; month is written before year
        // here.
        parcel.writeString(this.json.toString())
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.type.value)
        parcel.writeByte(if (this.isDefault) 1 else 0)
        if (this.type == PaymentMethodType.SEPA) {
            parcel.writeString(this.bankCode)
            parcel.writeString(this.branchCode)
            parcel.writeString(this.country)
            parcel.writeString(this.last4)
        } else if (this.type == PaymentMethodType.CARD) {
            parcel.writeString(this.brand)
            parcel.writeString(this.last4)
            parcel.writeInt(this.expMonth)
            parcel.writeInt(this.expYear)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PaymentOptionCreator()
    }
}
