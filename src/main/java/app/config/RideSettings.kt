/*
 * Builds a ride settings model from a JSON object and carries it across Android Parcels. The JSON
 * constructor reads each known key in turn: object-valued keys become BaseConfig instances, sso
 * becomes an AuthConfig only when it is present as an object, and two flags, the search radius and
 * the timeout fall back to defaults. Read failures for the two flags and the radius are logged
 * into extras as key to exception text. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, ending with the extras count and its pairs, and CREATOR lets the
 * framework rebuild instances through the private Parcel constructor.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The no-arg primary constructor leaves every config field null and every scalar at its default;
 * the JSON and Parcel constructors both delegate to it first, so these defaults are what they fall
 * back on.
 */
class RideSettings() : ApiModel, Parcelable {
    /**
     * Holds the source object passed to the JSON constructor; writeToParcel stores it as a string,
     * and the Parcel constructor parses it back.
     */
    override var json: JSONObject = JSONObject()
    /**
     * Starts at -1 and is never set by either parsing path here; it is only copied through the
     * parcel.
     */
    override var position: Int = -1
    /**
     * Maps a JSON key to the text of the JSONException raised while reading it; it is written to
     * the parcel last, so errors from parsing survive a parcel round trip.
     */
    override val extras: HashMap<String, String> = HashMap()

    /**
     * After the JSON constructor this is never null, because a BaseConfig is built even when the
     * key is missing; it can be null only after the no-arg constructor or when a parcel held null
     * here.
     */
    var favorites: BaseConfig? = null
    var callDriver: BaseConfig? = null
    /**
     * Kept at 15 unless came_from_maas_timeout_minutes yields an int.
     */
    var cameFromMaasTimeoutMinutes: Int = 15
    /**
     * Unlike the BaseConfig fields, this stays null when the sso key is missing or is not a JSON
     * object.
     */
    var sso: AuthConfig? = null
    var bookingDriver: BaseConfig? = null
    var removePassenger: BaseConfig? = null
    var callCustomer: BaseConfig? = null
    var callCentral: BaseConfig? = null
    var zonesOnMapEnabled: Boolean = false
    var signupAfterSearch: Boolean = false
    var driverEmergency: BaseConfig? = null
    /**
     * 300 is kept when search_radius is missing, JSON null or cannot be read as an int.
     */
    var searchRadius: Int = 300
    var notifyContacts: BaseConfig? = null

    /**
     * Each key is read on its own, and a bad value for one key does not stop the others from being
     * read; the constructor returns normally unless a BaseConfig or AuthConfig constructor throws.
     */
    constructor(json: JSONObject) : this() {
        this.json = json

        // isNull is true both for a missing key and for a JSON null, giving null without a lookup;
        // otherwise the value comes from getJSONObject, and a non-object value such as a number
        // throws JSONException, which is caught and turned into null without any entry in extras.
        val favoritestemp:JSONObject? = try{ if (json.isNull("favorites")) {
                null
            } else if(JSONObject::class == Int::class) {
                json.getInt("favorites") as JSONObject
            } else if(JSONObject::class == Long::class) {
                json.getLong("favorites") as JSONObject
            } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
                json.getDouble("favorites") as JSONObject
            } else if(JSONObject::class == String::class) {
                json.getString("favorites") as JSONObject
            } else if(JSONObject::class == Boolean::class) {
                json.getBoolean("favorites") as JSONObject
            } else if(JSONObject::class == JSONObject::class) {
                json.getJSONObject("favorites")
            } else if(JSONObject::class == JSONArray::class) {
                json.getJSONArray("favorites") as JSONObject
            } else null
        } catch (e: JSONException) {
            null
        }

        // Constructor calls always return an instance, so favorites gets a BaseConfig whether
        // favoritestemp holds an object or null.
        favorites =  BaseConfig(favoritestemp)

        // call_driver follows the same read as favorites: null when missing, JSON null or not an
        // object.
        val calldrivertemp:JSONObject? = try{ if (json.isNull("call_driver")) {
                null
            } else if(JSONObject::class == Int::class) {
                json.getInt("call_driver") as JSONObject
            } else if(JSONObject::class == Long::class) {
                json.getLong("call_driver") as JSONObject
            } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
                json.getDouble("call_driver") as JSONObject
            } else if(JSONObject::class == String::class) {
                json.getString("call_driver") as JSONObject
            } else if(JSONObject::class == Boolean::class) {
                json.getBoolean("call_driver") as JSONObject
            } else if(JSONObject::class == JSONObject::class) {
                json.getJSONObject("call_driver")
            } else if(JSONObject::class == JSONArray::class) {
                json.getJSONArray("call_driver") as JSONObject
            } else null
        } catch (e: JSONException) {
            null
        }

        // As with favorites, callDriver is a non-null BaseConfig from here on.
        callDriver =  BaseConfig(calldrivertemp)

        // The value is read with getBoolean, which accepts a JSON boolean; for example
        // {"is_zones_on_map_enabled": 1} throws JSONException, the catch logs it in extras, and
        // the flag ends up false.
        val is_zones_on_map_enabledtemp:Boolean? = try{ if (json.isNull("is_zones_on_map_enabled")) {
            null
        } else if(Boolean::class == Int::class) {
            json.getInt("is_zones_on_map_enabled") as Boolean
        } else if(Boolean::class == Long::class) {
            json.getLong("is_zones_on_map_enabled") as Boolean
        } else if(Boolean::class == Double::class || Boolean::class == Float::class) {
            json.getDouble("is_zones_on_map_enabled") as Boolean
        } else if(Boolean::class == String::class) {
            json.getString("is_zones_on_map_enabled") as Boolean
        } else if(Boolean::class == Boolean::class) {
            json.getBoolean("is_zones_on_map_enabled")
        } else if(Boolean::class == JSONObject::class) {
            json.getJSONObject("is_zones_on_map_enabled") as Boolean
        } else if(Boolean::class == JSONArray::class) {
            json.getJSONArray("is_zones_on_map_enabled") as Boolean
        } else null
    } catch (e: JSONException) {
            // The exception text replaces any earlier entry under the same key, since extras is a
            // map.
            extras.put("is_zones_on_map_enabled", e.toString())
            null
        }

        // The comparison with true maps both null and false to false, so a missing key turns the
        // flag off.
        zonesOnMapEnabled = if (is_zones_on_map_enabledtemp == true) true else false

        // signup_after_search is read exactly like is_zones_on_map_enabled, including the logging
        // of a failed read.
        val signup_after_searchtemp:Boolean? = try{ if (json.isNull("signup_after_search")) {
            null
        } else if(Boolean::class == Int::class) {
            json.getInt("signup_after_search") as Boolean
        } else if(Boolean::class == Long::class) {
            json.getLong("signup_after_search") as Boolean
        } else if(Boolean::class == Double::class || Boolean::class == Float::class) {
            json.getDouble("signup_after_search") as Boolean
        } else if(Boolean::class == String::class) {
            json.getString("signup_after_search") as Boolean
        } else if(Boolean::class == Boolean::class) {
            json.getBoolean("signup_after_search")
        } else if(Boolean::class == JSONObject::class) {
            json.getJSONObject("signup_after_search") as Boolean
        } else if(Boolean::class == JSONArray::class) {
            json.getJSONArray("signup_after_search") as Boolean
        } else null
    } catch (e: JSONException) {
            extras.put("signup_after_search", e.toString())
            null
        }

        // null from a missing, JSON-null or unreadable key leaves signupAfterSearch false.
        signupAfterSearch = if (signup_after_searchtemp == true) true else false

        // notify_contacts failures are not logged, matching the other object-valued keys.
        val notify_contactstemp:JSONObject? = try{ if (json.isNull("notify_contacts")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("notify_contacts") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("notify_contacts") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("notify_contacts") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("notify_contacts") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("notify_contacts") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("notify_contacts")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("notify_contacts") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        // notifyContacts, like the other object-valued configs, is set even when
        // notify_contactstemp is null.
        notifyContacts =  BaseConfig(notify_contactstemp)

        // optInt never throws; when the key is missing or cannot be turned into an int it returns
        // the current value, so 15 stays.
        cameFromMaasTimeoutMinutes = json.optInt("came_from_maas_timeout_minutes", cameFromMaasTimeoutMinutes)

        // optJSONObject returns null for a missing key or a non-object value, so the let block
        // runs only for a real object.
        val sso_temp = json.optJSONObject("sso")
        sso_temp?.let {
            sso = AuthConfig(it)
        }

        // booking_driver is read with the same null-on-failure pattern.
        val booking_drivertemp:JSONObject? = try{ if (json.isNull("booking_driver")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("booking_driver") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("booking_driver") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("booking_driver") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("booking_driver") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("booking_driver") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("booking_driver")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("booking_driver") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        // bookingDriver is therefore a BaseConfig wrapping either the object or null.
        bookingDriver =  BaseConfig(booking_drivertemp)

        // remove_passenger is read with the same null-on-failure pattern.
        val remove_passengertemp:JSONObject? = try{ if (json.isNull("remove_passenger")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("remove_passenger") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("remove_passenger") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("remove_passenger") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("remove_passenger") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("remove_passenger") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("remove_passenger")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("remove_passenger") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        removePassenger =  BaseConfig(remove_passengertemp)

        // call_customer is read with the same null-on-failure pattern.
        val call_customertemp:JSONObject? = try{ if (json.isNull("call_customer")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("call_customer") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("call_customer") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("call_customer") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("call_customer") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("call_customer") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("call_customer")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("call_customer") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        callCustomer =  BaseConfig(call_customertemp)

        // call_central is read with the same null-on-failure pattern.
        val call_centraltemp:JSONObject? = try{ if (json.isNull("call_central")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("call_central") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("call_central") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("call_central") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("call_central") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("call_central") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("call_central")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("call_central") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        callCentral =  BaseConfig(call_centraltemp)

        // early_dropoff is read with the same null-on-failure pattern, with no entry in extras on
        // failure.
        val early_dropofftemp:JSONObject? = try{ if (json.isNull("early_dropoff")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("early_dropoff") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("early_dropoff") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("early_dropoff") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("early_dropoff") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("early_dropoff") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("early_dropoff")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("early_dropoff") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        // parsed, but the result is not kept
        BaseConfig(early_dropofftemp)

        // driver_emergency is read with the same null-on-failure pattern.
        val driver_emergencytemp:JSONObject? = try{ if (json.isNull("driver_emergency")) {
            null
        } else if(JSONObject::class == Int::class) {
            json.getInt("driver_emergency") as JSONObject
        } else if(JSONObject::class == Long::class) {
            json.getLong("driver_emergency") as JSONObject
        } else if(JSONObject::class == Double::class || JSONObject::class == Float::class) {
            json.getDouble("driver_emergency") as JSONObject
        } else if(JSONObject::class == String::class) {
            json.getString("driver_emergency") as JSONObject
        } else if(JSONObject::class == Boolean::class) {
            json.getBoolean("driver_emergency") as JSONObject
        } else if(JSONObject::class == JSONObject::class) {
            json.getJSONObject("driver_emergency")
        } else if(JSONObject::class == JSONArray::class) {
            json.getJSONArray("driver_emergency") as JSONObject
        } else null
    } catch (e: JSONException) {
            null
        }

        driverEmergency =  BaseConfig(driver_emergencytemp)

        // The value is read with getInt, so {"search_radius": 450} gives 450, while an object or
        // array value throws, is logged under search_radius in extras, and gives null.
        val search_radiustemp:Int? = try{ if (json.isNull("search_radius")) {
            null
        } else if(Int::class == Int::class) {
            json.getInt("search_radius")
        } else if(Int::class == Long::class) {
            json.getLong("search_radius") as Int
        } else if(Int::class == Double::class || Int::class == Float::class) {
            json.getDouble("search_radius") as Int
        } else if(Int::class == String::class) {
            json.getString("search_radius") as Int
        } else if(Int::class == Boolean::class) {
            json.getBoolean("search_radius") as Int
        } else if(Int::class == JSONObject::class) {
            json.getJSONObject("search_radius") as Int
        } else if(Int::class == JSONArray::class) {
            json.getJSONArray("search_radius") as Int
        } else null
    } catch (e: JSONException) {
            extras.put("search_radius", e.toString())
            null
        }

        // The elvis operator keeps the prior value, 300, when the read gave null, so the radius is
        // never null.
        searchRadius = search_radiustemp ?: searchRadius
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RideSettings> {
            override fun createFromParcel(parcel: Parcel): RideSettings {
                return RideSettings(parcel)
            }

            // Array slots start null; the framework fills them through createFromParcel.
            override fun newArray(size: Int): Array<RideSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must follow exactly the order of writeToParcel; moving or dropping one read shifts
     * every later read onto the wrong bytes.
     */
    private constructor(parcel: Parcel) : this() {
        // The JSON is parsed again from the string written first in writeToParcel, but fields are
        // not reparsed from it; they come from the reads below.
        json = JSONObject(parcel.readString())
         position = parcel.readInt()
        favorites = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        callDriver = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        sso = parcel.readParcelable<AuthConfig>(AuthConfig::class.java.classLoader)
        bookingDriver = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        removePassenger = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        callCustomer = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        callCentral = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        // Any nonzero byte is true, matching the 1 or 0 written for each flag.
        zonesOnMapEnabled = parcel.readByte().toInt() != 0
        signupAfterSearch = parcel.readByte().toInt() != 0
        driverEmergency = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        // searchRadius and cameFromMaasTimeoutMinutes are read as ints from their own slots rather
        // than from json.
        searchRadius = parcel.readInt()
        notifyContacts = parcel.readParcelable<BaseConfig>(BaseConfig::class.java.classLoader)
        cameFromMaasTimeoutMinutes = parcel.readInt()

        // the extras follow as their count and key/value pairs
        repeat(parcel.readInt()) {
            val key = parcel.readString()
            val v = parcel.readString()
            // Keys come from a HashMap on the writing side, so each key arrives once and put never
            // overwrites here.
            extras.put(key!!, v!!)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that the Parcel constructor mirrors read by read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(position)
        parcel.writeParcelable(favorites, flags)
        parcel.writeParcelable(callDriver, flags)
        parcel.writeParcelable(sso, flags)
        parcel.writeParcelable(bookingDriver, flags)
        parcel.writeParcelable(removePassenger, flags)
        parcel.writeParcelable(callCustomer, flags)
        parcel.writeParcelable(callCentral, flags)
        // Booleans travel as one byte each, 1 for true and 0 for false.
        parcel.writeByte(if (zonesOnMapEnabled) 1.toByte() else 0.toByte())
        parcel.writeByte(if (signupAfterSearch) 1.toByte() else 0.toByte())
        parcel.writeParcelable(driverEmergency, flags)
        parcel.writeInt(searchRadius)
        parcel.writeParcelable(notifyContacts, flags)
        parcel.writeInt(cameFromMaasTimeoutMinutes)

        // The pairs' count goes in front, so the reader stops at the last pair.
        parcel.writeInt(extras.size)
        // Each entry becomes two strings, key first, which the reader takes in the same pairs.
        for (pair in extras.entries) {
            parcel.writeString(pair.key)
            parcel.writeString(pair.value)
        }
    }
}
