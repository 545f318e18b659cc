/*
 * Builds a place model from a JSON object by reading pk into id, along with name, code, address,
 * latitude and longitude. A missing, null or unreadable key leaves its field at -1, -1.0 or an
 * empty string. Each key is read in its own try block, so a JSONException is stored in errors
 * under the JSON key and the later keys are still read. The response is kept as json for toJson,
 * and errors is returned by dataErrors. writeToParcel writes the JSON text, every field and the
 * error map in a fixed order that the reading side must mirror.
 */
package app.model

import android.os.Parcel
import api.ApiModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 *   The Place Info data model.
 *
 */
class PlaceInfo : ApiModel {
    companion object {
        @JvmField val CREATOR = TransactionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the JSON text, id, name, code, address, latitude, longitude, and then the errors.
     * Latitude is written before longitude even though the fields are declared the other way
     * round, so the reader must follow this order and not the declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(code)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The count tells the reader how many key/value string pairs follow. With no errors it
        // writes 0 and no pairs.
        parcel.writeInt(errors.size)
        errors.forEach({(key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        })
    }

    // the class variables
    @JvmField
    val errors: HashMap<String, String> = HashMap()
    @JvmField
    var json: JSONObject = JSONObject()
    /**
     * Filled from the pk key, not from id. It stays -1 when pk is missing, null or unreadable.
     */
    @JvmField
    var id: Int = -1
    @JvmField
    var name: String = ""
    /**
     * getInt coerces numbers and numeric strings, so "12" gives 12 and 12.8 gives 12.
     */
    @JvmField
    var code: Int = -1
    @JvmField
    var address: String = ""
    /**
     * Both coordinates default to -1.0, which is also a valid coordinate. To tell a real -1.0 from
     * a missing value, check errors or the JSON.
     */
    @JvmField
    var longitude: Double = -1.0
    @JvmField
    var latitude: Double = -1.0

    // construct the object from the JSON response
    constructor()
    /**
     * Reads pk, name, code, address, latitude and longitude in that order. Each key has its own
     * catch, so one bad value does not stop the rest.
     */
    constructor(response: JSONObject) {
        try {
            json = response

            // Int::class.java is the primitive int class, so the getInt branch is taken here and
            // again for code below.
            val pkErrorClass = Int::class.java
            id = try {
                // A missing key and an explicit JSON null both make isNull true. That gives null
                // and then the -1 fallback, with nothing added to errors.
                if (!response.isNull("pk")) {
                    if (pkErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("pk")
                    } else if (pkErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("pk") as Int
                    } else if (pkErrorClass == Double::class.javaPrimitiveType || pkErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("pk") as Int
                    } else if (pkErrorClass == String::class.java) {
                        response.getString("pk") as Int
                    } else if (pkErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("pk") as Int
                    } else if (pkErrorClass == JSONObject::class.java) {
                        response.getJSONObject("pk") as Int
                    } else if (pkErrorClass == JSONArray::class.java) {
                        response.getJSONArray("pk") as Int
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                // The error is keyed by the JSON name pk, not by the field name id.
                errors.put("pk", error.toString())
                null
            } ?: -1

            val nameErrorClass = String::class.java
            name = try {
                // json was assigned response just above, so checking json here is the same as
                // checking response.
                if (!json.isNull("name")) {
                    if (nameErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("name") as String
                    } else if (nameErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("name") as String
                    } else if (nameErrorClass == Double::class.javaPrimitiveType || nameErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("name") as String
                    } else if (nameErrorClass == String::class.java) {
                        // getString turns non-string values into text, so 5 gives "5".
                        response.getString("name") as String
                    } else if (nameErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("name") as String
                    } else if (nameErrorClass == JSONObject::class.java) {
                        response.getJSONObject("name") as String
                    } else if (nameErrorClass == JSONArray::class.java) {
                        response.getJSONArray("name") as String
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                errors.put("name", error.toString())
                null
            } ?: ""

            val codeErrorClass = Int::class.java
            code = try {
                if (!response.isNull("code")) {
                    if (codeErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("code")
                    } else if (codeErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("code") as Int
                    } else if (codeErrorClass == Double::class.javaPrimitiveType || codeErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("code") as Int
                    } else if (codeErrorClass == String::class.java) {
                        response.getString("code") as Int
                    } else if (codeErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("code") as Int
                    } else if (codeErrorClass == JSONObject::class.java) {
                        response.getJSONObject("code") as Int
                    } else if (codeErrorClass == JSONArray::class.java) {
                        response.getJSONArray("code") as Int
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                errors.put("code", error.toString())
                null
            } ?: -1

            val addressErrorClass = String::class.java
            address = try {
                if (!response.isNull("address")) {
                    if (addressErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("address") as String
                    } else if (addressErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("address") as String
                    } else if (addressErrorClass == Double::class.javaPrimitiveType || addressErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("address") as String
                    } else if (addressErrorClass == String::class.java) {
                        response.getString("address") as String
                    } else if (addressErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("address") as String
                    } else if (addressErrorClass == JSONObject::class.java) {
                        response.getJSONObject("address") as String
                    } else if (addressErrorClass == JSONArray::class.java) {
                        response.getJSONArray("address") as String
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                errors.put("address", error.toString())
                null
            } ?: ""

            // Double::class.java is the primitive double class and matches
            // Double::class.javaPrimitiveType, so getDouble is used here and for longitude.
            val latitudeErrorClass = Double::class.java
            latitude = try {
                if (!response.isNull("latitude")) {
                    if (latitudeErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("latitude") as Double
                    } else if (latitudeErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("latitude") as Double
                    } else if (latitudeErrorClass == Double::class.javaPrimitiveType || latitudeErrorClass == Float::class.javaPrimitiveType) {
                        // getDouble coerces numeric strings, so "45.5" gives 45.5. A non-numeric
                        // string throws, its message goes into errors, and latitude stays -1.0.
                        response.getDouble("latitude")
                    } else if (latitudeErrorClass == String::class.java) {
                        response.getString("latitude") as Double
                    } else if (latitudeErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("latitude") as Double
                    } else if (latitudeErrorClass == JSONObject::class.java) {
                        response.getJSONObject("latitude") as Double
                    } else if (latitudeErrorClass == JSONArray::class.java) {
                        response.getJSONArray("latitude") as Double
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                errors.put("latitude", error.toString())
                null
            } ?: -1.0

            val longitudeErrorClass = Double::class.java
            longitude = try {
                if (!response.isNull("longitude")) {
                    if (longitudeErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("longitude") as Double
                    } else if (longitudeErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("longitude") as Double
                    } else if (longitudeErrorClass == Double::class.javaPrimitiveType || longitudeErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("longitude")
                    } else if (longitudeErrorClass == String::class.java) {
                        response.getString("longitude") as Double
                    } else if (longitudeErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("longitude") as Double
                    } else if (longitudeErrorClass == JSONObject::class.java) {
                        response.getJSONObject("longitude") as Double
                    } else if (longitudeErrorClass == JSONArray::class.java) {
                        response.getJSONArray("longitude") as Double
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                errors.put("longitude", error.toString())
                null
            } ?: -1.0

        } catch (error: JSONException) {
            errors.put(error.toString(), error.printStackTrace().toString())
            error.printStackTrace()
        }
    }

    /*
     *  Return all data errors encountered parsing the API response to the data model.
     */
    override fun dataErrors(): HashMap<String, String> {
        // Returns the live map, which holds entries only for keys whose read threw. Absent and
        // null keys leave no entry.
        return errors
    }

    /*
     *  Return the model as a JSONObject.
     */
    override fun toJson(): JSONObject {
        // Returns the stored response unchanged rather than rebuilding it from the fields, so
        // direct edits to name or the other public fields are not reflected.
        return json
    }

    /*
     *  Return the model's id.
     */
    override fun modelId(): Int {
        // Returns the value read from pk, or -1 when pk was missing, null or unreadable, or when
        // the no-argument constructor was used.
        return id
    }
}
