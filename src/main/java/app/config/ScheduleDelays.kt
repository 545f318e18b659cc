/*
 * Holds scheduling delay settings: an enabled flag, four delays around requested departure and
 * arrival, an insertion day limit and a kind number. Values come either from the full constructor
 * or from a JSON object. In the JSON path, each key is read on its own, and a failed read leaves
 * that field at its default while the JSONException text is stored in errors under the key. The
 * JSON path never sets kind, so kind stays at -1 from the no-argument constructor. writeToParcel
 * flattens the fields in a fixed order for the companion factory to read back.
 */
package app.config

import android.os.Parcel
import app.parcel.ParcelableFactory
import model.ApiModel
import org.json.JSONException
import org.json.JSONObject

class ScheduleDelays : ApiModel {
    private var json: JSONObject
    private val errors = HashMap<String, String>()

    override fun getErrors(): HashMap<String, String> {
        return errors
    }

    override fun getJson(): JSONObject {
        return json
    }

    var enabled = false
    val kind: Int
    var delayBeforeDeparture = 0.0
    var delayAfterDeparture = 0.0
    var delayBeforeArrival = 0.0
    var delayAfterArrival = 0.0
    var insertionDayLimit = 0

    constructor(k: Int, e: Boolean, bd: Double, ad: Double, ba: Double, aa: Double, l: Int){
        kind = k
        enabled = e
        delayBeforeDeparture = bd
        delayAfterDeparture = ad
        delayBeforeArrival = ba
        delayAfterArrival = aa
        insertionDayLimit = l
        // Direct construction starts with an empty JSON object, so getJson returns {} unless the
        // JSON constructor replaces it.
        json = JSONObject()
    }

    constructor(): this(-1, false, 0.0, 0.0, 0.0, 0.0, 0)

    constructor(json: JSONObject): this() {
        try {
            // The given object is kept and returned by getJson; fields parsed from it are not
            // written back into it.
            this.json = json
            try {
                // isNull is true both for an absent key and for an explicit null, so either case
                // keeps the default; for example, a missing enabled stays false.
                enabled = if(json.isNull("enabled")) enabled else json.getBoolean("enabled")
            }catch(e: JSONException){
                errors.put("enabled", e.toString())
            }

            try {
                // The default here is 0.0; a value that cannot be read as a number leaves the
                // field at 0.0 and lands in errors.
                delayBeforeDeparture = if(this.json.isNull("delay_before_requested_departure")) delayBeforeDeparture else json.getDouble("delay_before_requested_departure")
            }catch(e: JSONException){
                errors.put("delay_before_requested_departure", e.toString())
            }
            try {
                delayAfterDeparture = if(this.json.isNull("delay_after_requested_departure")) delayAfterDeparture else json.getDouble("delay_after_requested_departure")
            }catch(e: JSONException){
                errors.put("delay_after_requested_departure", e.toString())
            }
            try {
                delayBeforeArrival = if(this.json.isNull("delay_before_requested_arrival")) delayBeforeArrival else json.getDouble("delay_before_requested_arrival")
            }catch(e: JSONException){
                errors.put("delay_before_requested_arrival", e.toString())
            }
            try {
                delayAfterArrival = if(this.json.isNull("delay_after_requested_arrival")) delayAfterArrival else json.getDouble("delay_after_requested_arrival")
            }catch(e: JSONException){
                errors.put("delay_after_requested_arrival", e.toString())
            }

            try {
                // With no usable insertion_day_limit, the limit stays 0.
                insertionDayLimit = if(this.json.isNull("insertion_day_limit")) insertionDayLimit else json.getInt("insertion_day_limit")
            }catch(e: JSONException){
                errors.put("insertion_day_limit", e.toString())
            }
        }catch(e: JSONException){
            errors.put(e.toString(), e.printStackTrace().toString())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // This order is the layout a reader must follow: kind, enabled, the four delays, then
            // the day limit.
            writeInt(kind)
            // The flag is stored through writeInt, so true becomes 1 and false becomes 0.
            writeInt(if(enabled) 1 else 0)
            writeDouble(delayBeforeDeparture)
            writeDouble(delayAfterDeparture)
            writeDouble(delayBeforeArrival)
            writeDouble(delayAfterArrival)
            writeInt(insertionDayLimit)
        }
    }

    companion object {
        @JvmField val CREATOR = ParcelableFactory<ScheduleDelays>(10)
    }
}
