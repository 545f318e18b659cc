/*
 * Parses three rating and voting switches from a JSON object, each into its own BaseConfig, and
 * writes them to a Parcel together with the source JSON and any parse errors. The JSON constructor
 * reads "rate_driver", "rate_ride" and "vote_for_bus_lines" as nested objects. It hands each one,
 * or null, to the BaseConfig constructor, so a missing or bad entry becomes a disabled switch.
 */
package app.config

import android.os.Parcel
import app.api.ApiModel
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class PricingConfig() : ApiModel {

    val errorMap : HashMap<String, String> = HashMap()

    var modelId : Int = -1

    var jsonData : JSONObject = JSONObject()

    var rateDriver : BaseConfig = BaseConfig()
    var rateRide : BaseConfig = BaseConfig()
    var voteForBusLines : BaseConfig = BaseConfig()

    /** Past rides ask for a mark of the driver (rate_driver) and of the vehicle (rate_ride). */
    val driverRating: BaseConfig
        get() = rateDriver
    val vehicleRating: BaseConfig
        get() = rateRide
    /**
     * These two getters return the very same objects as driverRating and vehicleRating.
     */
    val firstRating: BaseConfig
        get() = rateDriver
    val secondRating: BaseConfig
        get() = rateRide


    constructor(json : JSONObject) : this() {

        this.jsonData = json
        // The locals shadow the properties of the same names, so the assignments below need
        // `this.` to reach the fields.
        var rateDriver : JSONObject? = null
        try
        {
            if (!json.isNull("rate_driver"))
            {
                rateDriver = json.getJSONObject("rate_driver")
            }
        }
        catch (e : JSONException)
        {
            errorMap["rate_driver"] = e.toString()
        }
        // With no "rate_driver" key, or one holding JSON null or a non-object, BaseConfig(null)
        // yields enabled false and id -1. The non-object case also records an error under
        // "rate_driver".
        this.rateDriver = BaseConfig(rateDriver)

        var rateRide : JSONObject? = null
        try
        {
            if (!this.jsonData.isNull("rate_ride"))
            {
                rateRide = json.getJSONObject("rate_ride")
            }
        }
        catch (e : JSONException)
        {
            errorMap["rate_ride"] = e.toString()
        }
        this.rateRide = BaseConfig(rateRide)

        var voteForBusLines : JSONObject? = null
        try
        {
            if (!this.jsonData.isNull("vote_for_bus_lines"))
            {
                voteForBusLines = json.getJSONObject("vote_for_bus_lines")
            }
        }
        catch (e : JSONException)
        {
            errorMap["vote_for_bus_lines"] = e.toString()
        }
        this.voteForBusLines = BaseConfig(voteForBusLines)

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
     * Nested configs go through writeParcelable, which records each one's class name ahead of its
     * own fields.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(jsonData.toString())
        parcel.writeInt(modelId)
        parcel.writeParcelable(rateDriver, i)
        parcel.writeParcelable(rateRide, i)
        parcel.writeParcelable(voteForBusLines, i)

        // Error entries follow: their count, then key and value strings, in HashMap iteration order.
        parcel.writeInt(errorMap.size)
        for (error in errorMap)
        {
            parcel.writeString(error.key)
            parcel.writeString(error.value)
        }

    }

    companion object
    {

        @JvmField
        val CREATOR = ProfileCreator()
    }
}
