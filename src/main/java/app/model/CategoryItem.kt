/*
 * Holds one catalogue item parsed from a JSONObject and writes it into an Android Parcel. The JSON
 * constructor keeps the source object, then reads each field through helpers that fall back to the
 * field's default when a key is missing, null or of the wrong type, and record parse failures in
 * errors. settings and meta are not read from the JSON; settings can be supplied afterwards
 * through setSettings.
 */
package app.model

import android.os.Parcel
import app.api.ApiModel
import org.json.JSONException
import org.json.JSONObject

class CategoryItem : ApiModel {

    @JvmField var json = JSONObject()
    /**
     * Keyed by the JSON key that failed to parse, with the exception text as the value.
     */
    @JvmField val errors: HashMap<String, String> = HashMap()

    @JvmField var id = -1
    @JvmField
    var categoryId = -1
    @JvmField
    var isEnabled = false
    @JvmField
    var name = ""
    @JvmField
    var label = ""

    @JvmField
    var type = ItemType.OTHER
    @JvmField var settings = JSONObject()
    @JvmField
    var meta = RequirementCategory()
    @JvmField
    var isDefaultInCategory = false

    /** The requirement category the item belongs to, and that category's JSON, set when the catalogue is read. */
    @JvmField
    var category = RequirementCategory()
    @JvmField
    var categoryJson = JSONObject()

    val enabled: Boolean
        get() = isEnabled

    constructor()

    constructor(json: JSONObject) {
        try {
            this.json = json
            // Example: a missing id leaves -1; an id of "abc" makes getInt throw, so errors["id"]
            // gets the message and id stays -1.
            id = readInt("id") ?: id
            categoryId = readInt("category_id") ?: categoryId
            isEnabled = readBoolean("is_enabled") ?: isEnabled
            name = readString("name") ?: name
            label = readString("label") ?: label
            // A missing or null type passes an empty string to fromValue.
            type = ItemType.fromValue(readString("type") ?: "")
            settings = JSONObject()
            meta = RequirementCategory()
            isDefaultInCategory = readBoolean("is_default_in_category") ?: isDefaultInCategory
        } catch (e: JSONException) {
            e.printStackTrace()
            errors[e.toString()] = Unit.toString()
        }
    }

    // Each reader returns null for a missing/null key and records parse failures under the key.
    private fun readInt(key: String): Int? = try {
        if (json.isNull(key)) null else json.getInt(key)
    } catch (e: JSONException) {
        errors[key] = e.toString()
        null
    }

    private fun readBoolean(key: String): Boolean? = try {
        if (json.isNull(key)) null else json.getBoolean(key)
    } catch (e: JSONException) {
        errors[key] = e.toString()
        null
    }

    private fun readString(key: String): String? = try {
        if (json.isNull(key)) null else json.getString(key)
    } catch (e: JSONException) {
        errors[key] = e.toString()
        null
    }

    fun setSettings(settings: JSONObject) {
        this.settings = settings
    }

    override fun getJson(): JSONObject {
        return json
    }

    override fun getId(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getErrors(): HashMap<String, String> {
        return errors
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go into the parcel in this order, with booleans written as one byte; meta,
        // category, categoryJson and errors are not written.
        dest.writeString(json.toString())
        dest.writeInt(id)
        dest.writeInt(categoryId)
        dest.writeByte((if (isEnabled) 1 else 0).toByte())
        dest.writeString(name)
        dest.writeString(label)
        dest.writeString(type.value)
        dest.writeString(settings.toString())
        dest.writeByte((if (isDefaultInCategory) 1 else 0).toByte())
    }

    companion object {

        @JvmField val CREATOR = AccountCreator()
    }
}
