/*
 * Holds a generic feature switch parsed from an optional JSON object and writes it to a Parcel.
 * The JSON constructor reads only the "enabled" key, and the getters return the stored JSON, the
 * id and the flag.
 */
package app.config

import android.os.Parcel
import app.api.ApiModel
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

open class BaseConfig : ApiModel {

    val errorMap : HashMap<String, String> = HashMap()

    var modelId : Int = -1

    var jsonData : JSONObject = JSONObject()

    var enabled = false
        protected set

    constructor(){}

    constructor(json : JSONObject?) : this() {

        if(json != null)
        {
            try
            {
                this.jsonData = json
                var enabledValue : Boolean? = null
                try
                {
                    if (!json.isNull("enabled"))
                    {
                        enabledValue = json.getBoolean("enabled")
                    }
                }
                catch (e : JSONException)
                {
                    errorMap["enabled"] = e.toString()
                }
                // Comparing with true turns a missing, null or mistyped "enabled" into false. The
                // mistyped case also leaves the exception text in errorMap.
                enabled = enabledValue == true
            }
            catch (e : JSONException)
            {
                e.printStackTrace()
            }
        }

    }

    open fun isEnabled(): Boolean
    {
        return enabled
    }

    override fun getJson(): JSONObject
    {
        return jsonData
    }

    override fun getId(): Int {
        return modelId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getErrors(): HashMap<String, String> {
        return errorMap
    }

    /**
     * The Parcel layout is the JSON text, then the id, then the flag as one byte. isEnabled() is
     * open, so a subclass override decides the byte.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(getJson().toString())
        parcel.writeInt(getId())
        parcel.writeByte(if(isEnabled())1.toByte() else 0.toByte())

    }

    companion object
    {

        @JvmField
        val CREATOR = SettingsCreator()
    }
}
