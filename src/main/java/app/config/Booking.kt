/*
 * Holds the booking settings read from a JSON object and carries them across Android parcels. The
 * JSON constructor stores the source object and then reads each known key in turn: three integers,
 * seven nested objects wrapped in config types, and two arrays. Integers keep their -1 default
 * when their key is absent or null. If a read throws JSONException, the key and the exception text
 * go into errors and parsing moves on, so later keys are still read. parseUniversalLinks turns an
 * array of link objects into ThumbnailRecord entries, and writeToParcel writes the raw JSON
 * followed by a fixed subset of the parsed fields.
 */
package app.config

import android.os.Parcel
import android.support.v4.media.session.b_2
import app.model.ApiModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The no-argument constructor leaves every field at its default, and the JSON constructor falls
 * back to those defaults for any key it cannot read.
 */
class Booking() : ApiModel {
    /**
     * Neither constructor sets this value. It is only written to the parcel, so it stays -1 unless
     * a caller assigns it.
     */
    var type = -1
    /**
     * The JSON constructor replaces this with the source object. testSettings reads it again on
     * every access, so later edits to it show up there but not in the fields parsed at
     * construction.
     */
    override var json = JSONObject()
    /**
     * The JSON constructor fills this map, keyed by JSON key, with the text of the JSONException
     * that key raised. Errors from individual universal link entries are not stored here.
     */
    override val errors = HashMap<String, String>()
    /**
     * A value of -1 means the key was missing, null or unreadable. The same holds for the two
     * integer fields below it, because the JSON constructor only overwrites them with a value that
     * getInt accepted.
     */
    @JvmField
    var maxBookingDay = -1
    @JvmField
    var maxSeatsInBus = -1
    @JvmField
    var cancellationThreshold = -1
    /**
     * The JSON constructor replaces this even when multi_date is absent; in that case
     * MultiDateOption is built from null.
     */
    @JvmField
    var multiDate = MultiDateOption()
    @JvmField
    var multinode = BaseConfig()
    @JvmField
    var changeBookingSeats = BaseConfig()
    var comment = BaseConfig()
    /**
     * Filled from universal_links by parseUniversalLinks. It is empty when that key is missing,
     * null or not an array.
     */
    var universalLinks = ArrayList<ThumbnailRecord>()
    @JvmField
    var fixedLines = Badge()
    var intermodality = BaseConfig()
    /**
     * This is null only on instances from the no-argument constructor. The JSON constructor always
     * assigns a BaseConfig, built from null when self_pickup is absent.
     */
    @JvmField
    var selfPickup: BaseConfig? = null
    /** Java readers that call getters of the fields above. */
    fun getMaxBookingDay(): Int = maxBookingDay
    fun getMaxSeatsInBus(): Int = maxSeatsInBus
    fun getCancellationThreshold(): Int = cancellationThreshold
    fun getChangeBookingSeats(): BaseConfig = changeBookingSeats
    fun getFixedLines(): Badge = fixedLines

    /** The territory's test mode ("test_settings" {"enabled"}): sessions then run restricted. */
    val testSettings: BaseConfig
        get() = BaseConfig(json.optJSONObject("test_settings"))
    
    /**
     * Keys are read in a fixed order, each inside its own try, so one bad key does not stop the
     * keys after it. The outer catch only logs.
     */
    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            // All three integer reads share this variable. Each read assigns it before it is used,
            // so no value carries over from the previous key.
            var intValue: Int?
            try {
                intValue = when {
                    json.isNull("max_booking_day") -> null
                    // A class compared with itself is equal, so this is the branch taken for
                    // integer keys. getInt also accepts a numeric string such as "14" and
                    // truncates a double such as 14.7 to 14.
                    Int::class.java == Int::class.java -> this.json.getInt("max_booking_day")
                    Int::class.java == Long::class.java -> this.json.getLong("max_booking_day") as Int
                    Int::class.java == Double::class.java || Int::class.java == Float::class.java -> this.json.getDouble("max_booking_day") as Int
                    Int::class.java == String::class.java -> this.json.getString("max_booking_day") as Int
                    Int::class.java == Boolean::class.java -> this.json.getBoolean("max_booking_day") as Int
                    Int::class.java == JSONObject::class.java -> this.json.getJSONObject("max_booking_day") as Int
                    Int::class.java == JSONArray::class.java -> this.json.getJSONArray("max_booking_day") as Int
                    else -> null
                }
            } catch (e: JSONException) {
                // A value that cannot become an int, for example "abc", ends up here. The message
                // is kept under the key, and the field keeps its previous value.
                errors["max_booking_day"] = e.toString()
                intValue = null
            }
            // Example: {"max_booking_day": 30} sets 30. A missing key or JSON null makes isNull
            // true and intValue null, so the field stays -1.
            maxBookingDay = intValue ?: maxBookingDay
            
            try {
                intValue = when {
                    json.isNull("max_seats_in_bus") -> null
                    Int::class.java == Int::class.java -> this.json.getInt("max_seats_in_bus")
                    Int::class.java == Long::class.java -> this.json.getLong("max_seats_in_bus") as Int
                    Int::class.java == Double::class.java || Int::class.java == Float::class.java -> this.json.getDouble("max_seats_in_bus") as Int
                    Int::class.java == String::class.java -> this.json.getString("max_seats_in_bus") as Int
                    Int::class.java == Boolean::class.java -> this.json.getBoolean("max_seats_in_bus") as Int
                    Int::class.java == JSONObject::class.java -> this.json.getJSONObject("max_seats_in_bus") as Int
                    Int::class.java == JSONArray::class.java -> this.json.getJSONArray("max_seats_in_bus") as Int
                    else -> null
                }
            } catch (e: JSONException) {
                errors["max_seats_in_bus"] = e.toString()
                intValue = null
            }
            // Same rule as above: max_seats_in_bus replaces its default only when getInt succeeds.
            maxSeatsInBus = intValue ?: maxSeatsInBus
            
            try {
                intValue = when {
                    json.isNull("cancellation_threshold") -> null
                    Int::class.java == Int::class.java -> this.json.getInt("cancellation_threshold")
                    Int::class.java == Long::class.java -> this.json.getLong("cancellation_threshold") as Int
                    Int::class.java == Double::class.java || Int::class.java == Float::class.java -> this.json.getDouble("cancellation_threshold") as Int
                    Int::class.java == String::class.java -> this.json.getString("cancellation_threshold") as Int
                    Int::class.java == Boolean::class.java -> this.json.getBoolean("cancellation_threshold") as Int
                    Int::class.java == JSONObject::class.java -> this.json.getJSONObject("cancellation_threshold") as Int
                    Int::class.java == JSONArray::class.java -> this.json.getJSONArray("cancellation_threshold") as Int
                    else -> null
                }
            } catch (e: JSONException) {
                errors["cancellation_threshold"] = e.toString()
                intValue = null
            }
            // cancellation_threshold follows the same rule, so an absent threshold reads back as
            // -1.
            cancellationThreshold = intValue ?: cancellationThreshold
            
            // The seven nested-object reads share this variable. Unlike the integer fields, each
            // target field is always rebuilt, and it is built from null when the key is missing,
            // null or not an object.
            var objectValue: JSONObject?
            try {
                objectValue = when {
                    json.isNull("multi_date") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("multi_date") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("multi_date") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("multi_date") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("multi_date") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("multi_date") as JSONObject
                    // This is the branch taken for objects. getJSONObject throws JSONException
                    // when the value is present but is not an object, such as a number, and that
                    // error is recorded under the key.
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("multi_date")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("multi_date") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["multi_date"] = e.toString()
                objectValue = null
            }
            multiDate = MultiDateOption(objectValue)
            
            try {
                objectValue = when {
                    json.isNull("multinode") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("multinode") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("multinode") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("multinode") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("multinode") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("multinode") as JSONObject
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("multinode")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("multinode") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["multinode"] = e.toString()
                objectValue = null
            }
            // multinode, like the other object fields, is rebuilt here even when the key failed,
            // so any earlier value is replaced.
            multinode = BaseConfig(objectValue)
            
            try {
                objectValue = when {
                    json.isNull("change_booking_seats") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("change_booking_seats") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("change_booking_seats") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("change_booking_seats") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("change_booking_seats") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("change_booking_seats") as JSONObject
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("change_booking_seats")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("change_booking_seats") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["change_booking_seats"] = e.toString()
                objectValue = null
            }
            changeBookingSeats = BaseConfig(objectValue)
            
            try {
                objectValue = when {
                    json.isNull("comment") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("comment") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("comment") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("comment") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("comment") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("comment") as JSONObject
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("comment")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("comment") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["comment"] = e.toString()
                objectValue = null
            }
            // comment is parsed here but is not among the values writeToParcel writes
            // individually.
            comment = BaseConfig(objectValue)
            
            try {
                objectValue = when {
                    json.isNull("self_pickup") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("self_pickup") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("self_pickup") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("self_pickup") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("self_pickup") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("self_pickup") as JSONObject
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("self_pickup")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("self_pickup") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["self_pickup"] = e.toString()
                objectValue = null
            }
            selfPickup = BaseConfig(objectValue)
            
            // The two array reads share this variable.
            var arrayValue: JSONArray?
            try {
                arrayValue = when {
                    json.isNull("all_available_services") -> null
                    JSONArray::class.java == Int::class.java -> this.json.getInt("all_available_services") as JSONArray
                    JSONArray::class.java == Long::class.java -> this.json.getLong("all_available_services") as JSONArray
                    JSONArray::class.java == Double::class.java || JSONArray::class.java == Float::class.java -> this.json.getDouble("all_available_services") as JSONArray
                    JSONArray::class.java == String::class.java -> this.json.getString("all_available_services") as JSONArray
                    JSONArray::class.java == Boolean::class.java -> this.json.getBoolean("all_available_services") as JSONArray
                    JSONArray::class.java == JSONObject::class.java -> this.json.getJSONObject("all_available_services") as JSONArray
                    // This is the branch taken for arrays. getJSONArray throws JSONException on a
                    // value that is not an array.
                    JSONArray::class.java == JSONArray::class.java -> this.json.getJSONArray("all_available_services")
                    else -> null
                }
            } catch (e: JSONException) {
                errors["all_available_services"] = e.toString()
                arrayValue = null
            }
            // A missing or unreadable array becomes an empty one, so the loop below runs zero
            // times.
            if (arrayValue == null) arrayValue = JSONArray()
            // Every entry is converted, but the resulting list is not kept
            val services = ArrayList<Any?>()
            // Entries are read by index from 0 to length - 1, and each is cast to String before
            // being passed to b_2.S.
            for (i in 0 until arrayValue!!.length()) services.add(b_2.S(arrayValue.get(i) as String))
            
            // arrayValue is reused here. This read assigns it again, whatever the services read
            // produced.
            try {
                arrayValue = when {
                    json.isNull("universal_links") -> null
                    JSONArray::class.java == Int::class.java -> this.json.getInt("universal_links") as JSONArray
                    JSONArray::class.java == Long::class.java -> this.json.getLong("universal_links") as JSONArray
                    JSONArray::class.java == Double::class.java || JSONArray::class.java == Float::class.java -> this.json.getDouble("universal_links") as JSONArray
                    JSONArray::class.java == String::class.java -> this.json.getString("universal_links") as JSONArray
                    JSONArray::class.java == Boolean::class.java -> this.json.getBoolean("universal_links") as JSONArray
                    JSONArray::class.java == JSONObject::class.java -> this.json.getJSONObject("universal_links") as JSONArray
                    JSONArray::class.java == JSONArray::class.java -> this.json.getJSONArray("universal_links")
                    else -> null
                }
            } catch (e: JSONException) {
                errors["universal_links"] = e.toString()
                arrayValue = null
            }
            // A null array, from a missing, null or failed key, gives an empty list.
            universalLinks = parseUniversalLinks(arrayValue)
            
            try {
                objectValue = when {
                    json.isNull("fixed_lines") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("fixed_lines") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("fixed_lines") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("fixed_lines") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("fixed_lines") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("fixed_lines") as JSONObject
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("fixed_lines")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("fixed_lines") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["fixed_lines"] = e.toString()
                objectValue = null
            }
            // fixedLines is a Badge rather than a BaseConfig. Like the other objects, it is
            // rebuilt from null when its key cannot be read.
            fixedLines = Badge(objectValue)
            
            try {
                objectValue = when {
                    json.isNull("intermodality") -> null
                    JSONObject::class.java == Int::class.java -> this.json.getInt("intermodality") as JSONObject
                    JSONObject::class.java == Long::class.java -> this.json.getLong("intermodality") as JSONObject
                    JSONObject::class.java == Double::class.java || JSONObject::class.java == Float::class.java -> this.json.getDouble("intermodality") as JSONObject
                    JSONObject::class.java == String::class.java -> this.json.getString("intermodality") as JSONObject
                    JSONObject::class.java == Boolean::class.java -> this.json.getBoolean("intermodality") as JSONObject
                    JSONObject::class.java == JSONObject::class.java -> this.json.getJSONObject("intermodality")
                    JSONObject::class.java == JSONArray::class.java -> this.json.getJSONArray("intermodality") as JSONObject
                    else -> null
                }
            } catch (e: JSONException) {
                errors["intermodality"] = e.toString()
                objectValue = null
            }
            // intermodality is parsed but is not among the values writeToParcel writes
            // individually.
            intermodality = BaseConfig(objectValue)
            
        } catch (e: JSONException) {
            // Only a JSONException that escapes the per-key catches reaches this catch. It is
            // printed, and the object keeps whatever fields were set before it.
            e.printStackTrace()
        }
    }
    
    companion object {
        @JvmField
        val CREATOR = SyncItemCreator()
        
        @JvmStatic
        @Throws(JSONException::class)
        fun parseUniversalLinks(jsonArray: JSONArray?): ArrayList<ThumbnailRecord> {
            val universalLinks = ArrayList<ThumbnailRecord>()
            // A null array gives an empty list rather than null.
            if (jsonArray == null) return universalLinks
            
            for (index in 0 until jsonArray.length()) {
                // Each entry is cast to JSONObject, so the array is expected to hold only objects.
                val json = jsonArray[index] as JSONObject
                val thumbnailRecord = ThumbnailRecord()
                try {
                    // The whole entry is stored on the record before any key is read. The later
                    // isNull checks go through payload, which holds this same json.
                    thumbnailRecord.payload = json
                    
                    var stringValue: String?
                    try {
                        stringValue = when {
                            json.isNull("name") -> null
                            String::class.java == Int::class.java -> json.getInt("name") as String
                            String::class.java == Long::class.java -> json.getLong("name") as String
                            String::class.java == Double::class.java || String::class.java == Float::class.java -> json.getDouble("name") as String
                            String::class.java == String::class.java -> json.getString("name")
                            String::class.java == Boolean::class.java -> json.getBoolean("name") as String
                            String::class.java == JSONObject::class.java -> json.getJSONObject("name") as String
                            String::class.java == JSONArray::class.java -> json.getJSONArray("name") as String
                            else -> null
                        }
                    } catch (e: JSONException) {
                        // Read errors for an entry go into that record's extras under the key, not
                        // into the Booking's errors map.
                        thumbnailRecord.extras["name"] = e.toString()
                        stringValue = null
                    }
                    // A missing or unreadable name leaves the label the new record already holds.
                    if (stringValue == null) stringValue = thumbnailRecord.label
                    thumbnailRecord.label = stringValue
                    
                    // Keys map to record fields as follows: name fills label, display_name fills
                    // link, and link fills caption.
                    try {
                        stringValue = when {
                            thumbnailRecord.payload.isNull("display_name") -> null
                            String::class.java == Int::class.java -> json.getInt("display_name") as String
                            String::class.java == Long::class.java -> json.getLong("display_name") as String
                            String::class.java == Double::class.java || String::class.java == Float::class.java -> json.getDouble("display_name") as String
                            String::class.java == String::class.java -> json.getString("display_name")
                            String::class.java == Boolean::class.java -> json.getBoolean("display_name") as String
                            String::class.java == JSONObject::class.java -> json.getJSONObject("display_name") as String
                            String::class.java == JSONArray::class.java -> json.getJSONArray("display_name") as String
                            else -> null
                        }
                    } catch (e: JSONException) {
                        thumbnailRecord.extras["display_name"] = e.toString()
                        stringValue = null
                    }
                    // As with name, a missing display_name leaves the record's own link value in
                    // place.
                    if (stringValue == null) stringValue = thumbnailRecord.link
                    thumbnailRecord.link = stringValue
                    
                    try {
                        stringValue = when {
                            thumbnailRecord.payload.isNull("link") -> null
                            String::class.java == Int::class.java -> json.getInt("link") as String
                            String::class.java == Long::class.java -> json.getLong("link") as String
                            String::class.java == Double::class.java || String::class.java == Float::class.java -> json.getDouble("link") as String
                            String::class.java == String::class.java -> json.getString("link")
                            String::class.java == Boolean::class.java -> json.getBoolean("link") as String
                            String::class.java == JSONObject::class.java -> json.getJSONObject("link") as String
                            String::class.java == JSONArray::class.java -> json.getJSONArray("link") as String
                            else -> null
                        }
                    } catch (e: JSONException) {
                        thumbnailRecord.extras["link"] = e.toString()
                        stringValue = null
                    }
                    // A missing link key leaves the record's own caption value in place.
                    if (stringValue == null) stringValue = thumbnailRecord.caption
                    thumbnailRecord.caption = stringValue
                } catch (e: JSONException) {
                    // This catch handles only a JSONException that the per-key catches do not; the
                    // record is still added below.
                    e.printStackTrace()
                }
                // Records are added even when some of their keys failed, so a returned list has
                // one record per array entry.
                universalLinks.add(thumbnailRecord)
            }
            
            return universalLinks
        }
    }
    
    /**
     * Returning 0 signals that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * A Parcel is read back sequentially, so whatever rebuilds a Booking must read these values in
     * exactly this order and with these types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The raw JSON goes first as a string. After it come only type, the three integers and
        // five of the object fields; comment, universalLinks, intermodality and errors are not
        // written separately.
        dest.writeString(json.toString())
        dest.writeInt(type)
        dest.writeInt(maxBookingDay)
        dest.writeInt(maxSeatsInBus)
        dest.writeInt(cancellationThreshold)
        dest.writeParcelable(multiDate, flags)
        dest.writeParcelable(changeBookingSeats, flags)
        dest.writeParcelable(multinode, flags)
        // selfPickup can be null on instances from the no-argument constructor, and
        // writeParcelable then writes a null marker in its place.
        dest.writeParcelable(selfPickup, flags)
        dest.writeParcelable(fixedLines, flags)
    }
}
