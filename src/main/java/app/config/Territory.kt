/*
 * Territory turns one territory JSON object from the API into typed fields and can write itself
 * into an Android Parcel. The JSON constructor reads the keys in a fixed order. Scalar keys and
 * the tag list are read directly. Nested objects go into BookingSettings, Sharing, ScheduleDelays,
 * Location2, Contract and Extras, refund entries into Rating, and settings into TerritorySettings.
 * An absent or null key leaves a default or passes null on, while a JSONException from an accessor
 * stores its text in errors under that key and parsing continues. The raw object stays in json:
 * defaultInfo and onboarding read it on each access, and writeToParcel sends it first, before the
 * parsed fields and the errors map.
 */
package app.config

import android.os.Parcel
import app.api.ApiModel
import app.payment.parcel.Extras
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A territory configuration record: the no-arg constructor leaves every field at its default, and
 * the JSON constructor fills the fields from the API object.
 */
class Territory() : ApiModel {

    /**
     * Raw source object. The JSON constructor replaces this empty default with its argument before
     * reading any key, and the defaultInfo and onboarding getters parse from it.
     */
    @JvmField
    var json: JSONObject = JSONObject()
    /**
     * Stays -1 when territory_id is missing, null or not readable as an int, and getId returns it
     * as is.
     */
    @JvmField
    var territoryId: Int = -1
    /**
     * Empty string until a territory_key value is read, which is the condition isKeyEmpty tests.
     */
    @JvmField
    var territoryKey: String = ""
    /**
     * The JSON constructor replaces this with a fresh list, which is empty when territory_tags is
     * absent or fails to read.
     */
    @JvmField
    var territoryTags: ArrayList<String> = ArrayList<String>()
    /**
     * This default instance is kept when booking is absent, null or not an object, because the
     * constructor replaces it only after an object is read.
     */
    @JvmField
    var booking: BookingSettings = BookingSettings()
    /**
     * The JSON constructor reassigns this even when zone_infos is absent, and passes null to
     * Sharing in that case.
     */
    @JvmField
    var zoneInfos: Sharing = Sharing()
    /**
     * Kept as this default when waiting_list is absent or unreadable, by the same rule as booking.
     */
    @JvmField
    var waitingList: ScheduleDelays = ScheduleDelays()
    /**
     * Reassigned by the JSON constructor from a possibly null geography object.
     */
    @JvmField
    var geography: Location2 = Location2()
    /**
     * Reassigned by the JSON constructor from a possibly null payment object.
     */
    @JvmField
    var payment: Contract = Contract()
    /**
     * Replaced only by a fully parsed refund_table; otherwise this empty list remains.
     */
    @JvmField
    var refundTable: List<Rating> = ArrayList<Rating>()
    /**
     * Maps a JSON key to the text of the JSONException raised while reading it. The constructor
     * fills it, and writeToParcel writes it last. As a val, its contents change but the map
     * reference never does.
     */
    @JvmField
    val errors: HashMap<String, String> = HashMap<String, String>()
    /**
     * Null on a Territory made with the no-arg constructor; the JSON constructor sets it to an
     * Extras on its normal path, even when the extras key is missing.
     */
    @JvmField
    var extras: Extras? = null
    /** The territory's settings ("settings"): the ticket offers it sells. */
    @JvmField
    var settings: TerritorySettings = TerritorySettings(null)

    /** The service texts of the territory ("default_info"). */
    val defaultInfo: ServiceTexts
        get() = ServiceTexts(json.optJSONObject("default_info"))

    /** On-board payment information ("onboarding"). */
    val onboarding: Onboarding
        get() = Onboarding(json.optJSONObject("onboarding"))

    /** The refund table, under the name the screens read. */
    val refundPolicies: List<Rating>
        get() = refundTable

    /** Java readers that call getters of the fields above. */
    fun getBooking(): BookingSettings = booking
    fun getWaitingList(): ScheduleDelays = waitingList

    /**
     * Each key block below catches its own JSONException, so one bad key adds an entry to errors
     * and parsing goes on with the next key.
     */
    constructor(jsonObject: JSONObject) : this() {
        try {
            // Must come first: every isNull check below calls getJson(), which returns this field,
            // so before this line the checks would test the empty default object.
            this.json = jsonObject
            // Each value is read according to its expected type; a missing or null key yields null,
            // a parse failure is recorded in errors under the key.
            val territoryIdClassType: Class<*> = Int::class.java
            // territoryIdClassType is fixed to Int, so only the getInt branch runs; the other
            // branches serve other types and are not reached here. Example: {"territory_id": 7}
            // gives 7. A missing key or JSON null gives null, which the elvis turns into -1. "abc"
            // makes getInt throw, which stores the exception text under territory_id and also ends
            // in -1.
            territoryId = try {
                if (!getJson().isNull("territory_id")) {
                    if (territoryIdClassType == Int::class.java) {
                        jsonObject.getInt("territory_id")
                    } else if (territoryIdClassType == Long::class.java) {
                        jsonObject.getLong("territory_id") as Int?
                    } else if (territoryIdClassType == Float::class.java || territoryIdClassType == Double::class.java) {
                        jsonObject.getDouble("territory_id") as Int?
                    } else if (territoryIdClassType == String::class.java) {
                        jsonObject.getString("territory_id") as Int?
                    } else if (territoryIdClassType == Boolean::class.java) {
                        jsonObject.getBoolean("territory_id") as Int?
                    } else if (territoryIdClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("territory_id") as Int?
                    } else if (territoryIdClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("territory_id") as Int?
                    } else {
                        null as Int?
                    }
                } else {
                    null as Int?
                }
            } catch (e: JSONException) {
                getErrors()["territory_id"] = e.toString()
                null as Int?
            } ?: -1

            val territoryKeyClassType: Class<*> = String::class.java
            // Only the getString branch runs, and org.json coerces numbers, so {"territory_key":
            // 5} gives "5". A missing or null key falls through the elvis to the current value,
            // which is the empty string from the field initializer.
            territoryKey = try {
                if (!getJson().isNull("territory_key")) {
                    if (territoryKeyClassType == Int::class.java) {
                        jsonObject.getInt("territory_key") as String?
                    } else if (territoryKeyClassType == Long::class.java) {
                        jsonObject.getLong("territory_key") as String?
                    } else if (territoryKeyClassType == Float::class.java || territoryKeyClassType == Double::class.java) {
                        jsonObject.getDouble("territory_key") as String?
                    } else if (territoryKeyClassType == String::class.java) {
                        jsonObject.getString("territory_key")
                    } else if (territoryKeyClassType == Boolean::class.java) {
                        jsonObject.getBoolean("territory_key") as String?
                    } else if (territoryKeyClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("territory_key") as String?
                    } else if (territoryKeyClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("territory_key") as String?
                    } else {
                        null as String?
                    }
                } else {
                    null as String?
                }
            } catch (e: JSONException) {
                getErrors()["territory_key"] = e.toString()
                null as String?
            } ?: territoryKey

            var territoryTagsDummy: JSONArray? = null
            val territoryTagsClassType: Class<*> = JSONArray::class.java
            // Only the getJSONArray branch runs. A non-array value, such as a string, throws, is
            // recorded under territory_tags and leaves the dummy null.
            territoryTagsDummy = try {
                if (!getJson().isNull("territory_tags")) {
                    if (territoryTagsClassType == Int::class.java) {
                        jsonObject.getInt("territory_tags") as JSONArray?
                    } else if (territoryTagsClassType == Long::class.java) {
                        jsonObject.getLong("territory_tags") as JSONArray?
                    } else if (territoryTagsClassType == Float::class.java || territoryTagsClassType == Double::class.java) {
                        jsonObject.getDouble("territory_tags") as JSONArray?
                    } else if (territoryTagsClassType == String::class.java) {
                        jsonObject.getString("territory_tags") as JSONArray?
                    } else if (territoryTagsClassType == Boolean::class.java) {
                        jsonObject.getBoolean("territory_tags") as JSONArray?
                    } else if (territoryTagsClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("territory_tags") as JSONArray?
                    } else if (territoryTagsClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("territory_tags")
                    } else {
                        null as JSONArray?
                    }
                } else {
                    null as JSONArray?
                }
            } catch (e: JSONException) {
                getErrors()["territory_tags"] = e.toString()
                null as JSONArray?
            }

            // A missing, null or unreadable tag array becomes an empty array, so territoryTags
            // ends as a new empty list.
            if (territoryTagsDummy == null) {
                territoryTagsDummy = JSONArray()
            }

            val tempterritoryTags = java.util.ArrayList<String>()
            var territoryTagsimpleCharData: String
            var territoryTags1: String

            // Each element is cast to String and kept in array order, so {"territory_tags":
            // ["a","b"]} yields [a, b].
            for (i in 0 until territoryTagsDummy.length()) {
                val o = territoryTagsDummy[i]
                territoryTagsimpleCharData = o as String
                territoryTags1 = territoryTagsimpleCharData
                tempterritoryTags.add(territoryTags1)
            }

            territoryTags = tempterritoryTags

            val bookingClassType: Class<*> = JSONObject::class.java
            var bookingDummy: JSONObject? = null
            // Only the getJSONObject branch runs; a value that is not an object, such as the
            // number 3, is recorded under booking.
            bookingDummy = try {
                if (!getJson().isNull("booking")) {
                    if (bookingClassType == Int::class.java) {
                        jsonObject.getInt("booking") as JSONObject?
                    } else if (bookingClassType == Long::class.java) {
                        jsonObject.getLong("booking") as JSONObject?
                    } else if (bookingClassType == Float::class.java || bookingClassType == Double::class.java) {
                        jsonObject.getDouble("booking") as JSONObject?
                    } else if (bookingClassType == String::class.java) {
                        jsonObject.getString("booking") as JSONObject?
                    } else if (bookingClassType == Boolean::class.java) {
                        jsonObject.getBoolean("booking") as JSONObject?
                    } else if (bookingClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("booking")
                    } else if (bookingClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("booking") as JSONObject?
                    } else {
                        null as JSONObject?
                    }
                } else {
                    null as JSONObject?
                }
            } catch (e: JSONException) {
                getErrors()["booking"] = e.toString()
                null as JSONObject?
            }

            // Unlike zone_infos, geography and payment, a missing booking keeps the default
            // BookingSettings instead of building one from null.
            if (bookingDummy != null) {
                booking = BookingSettings(bookingDummy)
            }

            val zoneInfosClassType: Class<*> = JSONObject::class.java
            var zoneInfosDummy: JSONObject? = null
            zoneInfosDummy = try {
                if (!getJson().isNull("zone_infos")) {
                    if (zoneInfosClassType == Int::class.java) {
                        jsonObject.getInt("zone_infos") as JSONObject?
                    } else if (zoneInfosClassType == Long::class.java) {
                        jsonObject.getLong("zone_infos") as JSONObject?
                    } else if (zoneInfosClassType == Float::class.java || zoneInfosClassType == Double::class.java) {
                        jsonObject.getDouble("zone_infos") as JSONObject?
                    } else if (zoneInfosClassType == String::class.java) {
                        jsonObject.getString(
                            "zone_infos"
                        ) as JSONObject?
                    } else if (zoneInfosClassType == Boolean::class.java) {
                        jsonObject.getBoolean(
                            "zone_infos"
                        ) as JSONObject?
                    } else if (zoneInfosClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("zone_infos")
                    } else if (zoneInfosClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("zone_infos") as JSONObject?
                    } else {
                        null as JSONObject?
                    }
                } else {
                    null as JSONObject?
                }
            } catch (e: JSONException) {
                getErrors()["zone_infos"] = e.toString()
                null as JSONObject?
            }

            // Sharing is built even when the dummy is null, that is when zone_infos is absent,
            // null or not an object.
            zoneInfos = Sharing(zoneInfosDummy)

            val waitingListClassType: Class<*> = JSONObject::class.java
            var waitingListDummy: JSONObject? = null
            waitingListDummy = try {
                if (!getJson().isNull("waiting_list")) {
                    if (waitingListClassType == Int::class.java) {
                        jsonObject.getInt("waiting_list") as JSONObject?
                    } else if (waitingListClassType == Long::class.java) {
                        jsonObject.getLong("waiting_list") as JSONObject?
                    } else if (waitingListClassType == Float::class.java || waitingListClassType == Double::class.java) {
                        jsonObject.getDouble(
                            "waiting_list"
                        ) as JSONObject?
                    } else if (waitingListClassType == String::class.java) {
                        jsonObject.getString(
                            "waiting_list"
                        ) as JSONObject?
                    } else if (waitingListClassType == Boolean::class.java) {
                        jsonObject.getBoolean(
                            "waiting_list"
                        ) as JSONObject?
                    } else if (waitingListClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("waiting_list")
                    } else if (waitingListClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("waiting_list") as JSONObject?
                    } else {
                        null as JSONObject?
                    }
                } else {
                    null as JSONObject?
                }
            } catch (e: JSONException) {
                getErrors()["waiting_list"] = e.toString()
                null as JSONObject?
            }

            // Same rule as booking: the default ScheduleDelays survives a missing or unreadable
            // waiting_list.
            if (waitingListDummy != null) {
                waitingList = ScheduleDelays(waitingListDummy)
            }

            val geographyClassType: Class<*> = JSONObject::class.java
            var geographyDummy: JSONObject? = null
            geographyDummy = try {
                if (!getJson().isNull("geography")) {
                    if (geographyClassType == Int::class.java) {
                        jsonObject.getInt("geography") as JSONObject?
                    } else if (geographyClassType == Long::class.java) {
                        jsonObject.getLong("geography") as JSONObject?
                    } else if (geographyClassType == Float::class.java || geographyClassType == Double::class.java) {
                        jsonObject.getDouble(
                            "geography"
                        ) as JSONObject?
                    } else if (geographyClassType == String::class.java) {
                        jsonObject.getString(
                            "geography"
                        ) as JSONObject?
                    } else if (geographyClassType == Boolean::class.java) {
                        jsonObject.getBoolean(
                            "geography"
                        ) as JSONObject?
                    } else if (geographyClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("geography")
                    } else if (geographyClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("geography") as JSONObject?
                    } else {
                        null as JSONObject?
                    }
                } else {
                    null as JSONObject?
                }
            } catch (e: JSONException) {
                getErrors()["geography"] = e.toString()
                null as JSONObject?
            }

            // Location2 is built from null when geography cannot be read.
            geography = Location2(geographyDummy)

            var paymentClassType: Class<*> = JSONObject::class.java
            var paymentDummy: JSONObject? = null
            paymentDummy = try {
                if (!getJson().isNull("payment")) {
                    if (paymentClassType == Int::class.java) {
                        jsonObject.getInt("payment") as JSONObject?
                    } else if (paymentClassType == Long::class.java) {
                        jsonObject.getLong("payment") as JSONObject?
                    } else if (paymentClassType == Float::class.java || paymentClassType == Double::class.java) {
                        jsonObject.getDouble("payment") as JSONObject?
                    } else if (paymentClassType == String::class.java) {
                        jsonObject.getString("payment") as JSONObject?
                    } else if (paymentClassType == Boolean::class.java) {
                        jsonObject.getBoolean("payment") as JSONObject?
                    } else if (paymentClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("payment")
                    } else if (paymentClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("payment") as JSONObject?
                    } else {
                        null as JSONObject?
                    }
                } else {
                    null as JSONObject?
                }
            } catch (e: JSONException) {
                getErrors()["payment"] = e.toString()
                null as JSONObject?
            }

            // Contract is likewise built from a possibly null object.
            payment = Contract(paymentDummy)

            var refundTableClassType: Class<*> = JSONArray::class.java
            var refundTableDummy: JSONArray? = null
            refundTableDummy = try {
                if (!getJson().isNull("refund_table")) {
                    if (refundTableClassType == Int::class.java) {
                        jsonObject.getInt("refund_table") as JSONArray?
                    } else if (refundTableClassType == Long::class.java) {
                        jsonObject.getLong("refund_table") as JSONArray?
                    } else if (refundTableClassType == Float::class.java || refundTableClassType == Double::class.java) {
                        jsonObject.getDouble("refund_table") as JSONArray?
                    } else if (refundTableClassType == String::class.java) {
                        jsonObject.getString("refund_table") as JSONArray?
                    } else if (refundTableClassType == Boolean::class.java) {
                        jsonObject.getBoolean("refund_table") as JSONArray?
                    } else if (refundTableClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("refund_table") as JSONArray?
                    } else if (refundTableClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("refund_table")
                    } else {
                        null as JSONArray?
                    }
                } else {
                    null as JSONArray?
                }
            } catch (e: JSONException) {
                getErrors()["refund_table"] = e.toString()
                null as JSONArray?
            }

            // A missing or null refund_table, or one rejected by getJSONArray above, leaves
            // refundTable as the empty list from its initializer.
            if (refundTableDummy != null) {

                try {
                // Entries are collected in a temporary list and assigned only at the end, so
                // refundTable is never left holding part of a table.
                val tempRefundTable = java.util.ArrayList<Rating>()
                for (k in 0 until refundTableDummy.length()) {
                    // Every entry must be a JSON object. Otherwise getJSONObject throws, the error
                    // is recorded under refund_table and refundTable keeps its default.
                    tempRefundTable.add(Rating(refundTableDummy.getJSONObject(k)))
                }

                refundTable = tempRefundTable
                } catch (e: JSONException) {
                    getErrors()["refund_table"] = e.toString()
                }
            }

            val extrasClassType: Class<*> = JSONObject::class.java
            var extrasDummy: JSONObject? = null
            // extrasDummy is assigned inside the try, so a failed getJSONObject leaves it null
            // after the error is recorded.
            try {
                if (!getJson().isNull("extras")) {
                    extrasDummy = if (extrasClassType == Int::class.java) {
                        jsonObject.getInt("extras") as JSONObject?
                    } else if (extrasClassType == Long::class.java) {
                        jsonObject.getLong("extras") as JSONObject?
                    } else if (extrasClassType == Float::class.java || extrasClassType == Double::class.java) {
                        jsonObject.getDouble("extras") as JSONObject?
                    } else if (extrasClassType == String::class.java) {
                        jsonObject.getString("extras") as JSONObject?
                    } else if (extrasClassType == Boolean::class.java) {
                        jsonObject.getBoolean("extras") as JSONObject?
                    } else if (extrasClassType == JSONObject::class.java) {
                        jsonObject.getJSONObject("extras")
                    } else if (extrasClassType == JSONArray::class.java) {
                        jsonObject.getJSONArray("extras") as JSONObject?
                    } else {
                        null as JSONObject?
                    }
                }
            } catch (e: JSONException) {
                getErrors()["extras"] = e.toString()
            }

            // Extras is built even from null, so once this line runs, extras is no longer null.
            extras = Extras(extrasDummy)
            // optJSONObject returns null for a missing key or a non-object value, so problems with
            // settings never add an entry to errors.
            settings = TerritorySettings(jsonObject.optJSONObject("settings"))
        } catch (e: JSONException) {
            // Reached only by a JSONException raised outside the per-field handlers. Fields set so
            // far keep their values, later ones keep
            // their defaults, extras stays null, and errors gets no entry.
            e.printStackTrace()
        }

    }

    /**
     * True when territory_key was missing, null, unreadable or the empty string, since each of
     * those leaves "". {"territory_key": "north"} gives false.
     */
    fun isKeyEmpty(): Boolean = this.territoryKey == ""

    /**
     * Returns the stored object itself, not a copy; the constructor's isNull checks go through
     * this method.
     */
    override fun getJson(): JSONObject {

        return (json)
    }

    /**
     * -1 means no territory_id was read.
     */
    override fun getId(): Int {

        return territoryId
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that any reader must follow exactly, since a Parcel
     * stores no field names. The raw JSON goes first as a string. settings is not written, and
     * defaultInfo and onboarding are not stored because they are computed from json.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(territoryId)
        parcel.writeString(territoryKey)
        // writeStringList writes the list length before the items, so an empty tag list is written
        // as an empty list.
        parcel.writeStringList(territoryTags)
        // writeParcelable writes each object's class name before its contents, so each of these
        // field types is a Parcelable.
        parcel.writeParcelable(booking, flags)
        parcel.writeParcelable(zoneInfos, flags)
        parcel.writeParcelable(waitingList, flags)
        parcel.writeParcelable(geography, flags)
        parcel.writeParcelable(payment, flags)
        // writeTypedList writes the count and then each Rating without a class name, so the reader
        // has to supply the Rating creator.
        parcel.writeTypedList(refundTable)
        // extras is null on a Territory from the no-arg constructor, and writeParcelable then
        // writes only a null marker.
        parcel.writeParcelable(extras, flags)
        // The errors map goes last: its size, then key/value string pairs.
        // HashMap order is not fixed, but each key is written directly before its own value.
        parcel.writeInt(errors.size)
        val errorsHashMapKeySet = errors.keys
        var key: String
        var value: String?
        for (errorKey in errorsHashMapKeySet) {
            key = errorKey
            value = errors[key]
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    /**
     * Returns the live map that the constructor fills through this method. For example,
     * {"booking": 3} leaves an entry under booking, and booking keeps its default.
     */
    override fun getErrors(): HashMap<String, String> {

        return errors
    }

    companion object {
        @JvmField
        val CREATOR = ExtendedItemCreator()
    }
}
