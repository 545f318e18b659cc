/*
 * Builds an action button model from a JSON object by reading the keys id, code, color, text_color
 * and destination into typed fields. A key that is missing, null or unreadable leaves its field at
 * -1 or an empty string. Each key is read in its own try block, so a bad value records its message
 * in passErrors under that key and parsing goes on with the next key. The original JSON object is
 * kept for toJson and passErrors is returned by dataErrors. writeToParcel writes only the id and
 * the four strings, in a fixed order that the reading side must follow.
 */
package app.model

import android.os.Parcel
import api.ApiModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 *  Action button data model parsed from an API response.
 *
 */
class ActionButton : ApiModel {
    companion object {
        @JvmField val CREATOR = TagCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, code, color, text color and destination in that order. A Parcel is read back in
     * sequence, so the creator must read one int and then four strings in exactly this order. json
     * and passErrors are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mId)
        parcel.writeString(mCode)
        parcel.writeString(mColor)
        parcel.writeString(mTextColor)
        parcel.writeString(mDestination)
    }

    /* the class variables */
    var mId: Int = -1
    /**
     * Holds the response passed to the constructor, unchanged, and is what toJson returns. It
     * stays an empty object when the no-argument constructor is used.
     */
    var json: JSONObject = JSONObject()
    /**
     * Maps a JSON key to the JSONException message raised while reading it. Only the parsing
     * constructor fills it.
     */
    val passErrors: HashMap<String, String> = HashMap()
    /**
     * A missing, null or unreadable key leaves these string fields empty.
     */
    var mCode: String = ""
    var mColor: String = ""
    var mTextColor: String = ""
    var mDestination: String = ""

    /**
     * Leaves every field at its default: id -1, empty strings, empty json and no errors.
     */
    constructor()
    constructor(response: JSONObject) {
        try {
            json = response

            // Int::class.java is the primitive int class, so it equals
            // Int::class.javaPrimitiveType and the getInt branch is the one taken.
            val idErrorClass = Int::class.java
            mId = try {
                // isNull is true both for a missing key and for an explicit JSON null. Either way
                // the result is null, the -1 fallback applies, and nothing is recorded in
                // passErrors.
                if (!response.isNull("id")) {
                    if (idErrorClass == Int::class.javaPrimitiveType) {
                        // getInt coerces numbers and numeric strings, so "7" gives 7 and 7.9 gives
                        // 7. A non-numeric string such as "abc" throws.
                        response.getInt("id")
                    } else if (idErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("id") as Int
                    } else if (idErrorClass == Double::class.javaPrimitiveType || idErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("id") as Int
                    } else if (idErrorClass == String::class.java) {
                        response.getString("id") as Int
                    } else if (idErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("id") as Int
                    } else if (idErrorClass == JSONObject::class.java) {
                        response.getJSONObject("id") as Int
                    } else if (idErrorClass == JSONArray::class.java) {
                        response.getJSONArray("id") as Int
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                // Records the message under the JSON key id, then yields null so that mId falls
                // back to -1.
                passErrors.put("id", error.toString())
                null
            } ?: -1

            // String::class.java matches only the String comparison, so getString is used for this
            // key and for the three keys below.
            val codeErrorClass = String::class.java
            mCode = try {
                if (!response.isNull("code")) {
                    if (codeErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("code") as String
                    } else if (codeErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("code") as String
                    } else if (codeErrorClass == Double::class.javaPrimitiveType || codeErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("code") as String
                    } else if (codeErrorClass == String::class.java) {
                        // getString turns non-string values into text, so 12 gives "12" and true
                        // gives "true".
                        response.getString("code") as String
                    } else if (codeErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("code") as String
                    } else if (codeErrorClass == JSONObject::class.java) {
                        response.getJSONObject("code") as String
                    } else if (codeErrorClass == JSONArray::class.java) {
                        response.getJSONArray("code") as String
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                passErrors.put("code", error.toString())
                null
            } ?: ""

            val colorErrorClass = String::class.java
            mColor = try {
                if (!response.isNull("color")) {
                    if (colorErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("color") as String
                    } else if (colorErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("color") as String
                    } else if (colorErrorClass == Double::class.javaPrimitiveType || colorErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("color") as String
                    } else if (colorErrorClass == String::class.java) {
                        response.getString("color") as String
                    } else if (colorErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("color") as String
                    } else if (colorErrorClass == JSONObject::class.java) {
                        response.getJSONObject("color") as String
                    } else if (colorErrorClass == JSONArray::class.java) {
                        response.getJSONArray("color") as String
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                passErrors.put("color", error.toString())
                null
            } ?: ""

            val textColorErrorClass = String::class.java
            mTextColor = try {
                if (!response.isNull("text_color")) {
                    if (textColorErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("text_color") as String
                    } else if (textColorErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("text_color") as String
                    } else if (textColorErrorClass == Double::class.javaPrimitiveType || textColorErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("text_color") as String
                    } else if (textColorErrorClass == String::class.java) {
                        response.getString("text_color") as String
                    } else if (textColorErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("text_color") as String
                    } else if (textColorErrorClass == JSONObject::class.java) {
                        response.getJSONObject("text_color") as String
                    } else if (textColorErrorClass == JSONArray::class.java) {
                        response.getJSONArray("text_color") as String
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                passErrors.put("text_color", error.toString())
                null
            } ?: ""

            val destinationErrorClass = String::class.java
            mDestination = try {
                if (!response.isNull("destination")) {
                    if (destinationErrorClass == Int::class.javaPrimitiveType) {
                        response.getInt("destination") as String
                    } else if (destinationErrorClass == Long::class.javaPrimitiveType) {
                        response.getLong("destination") as String
                    } else if (destinationErrorClass == Double::class.javaPrimitiveType || destinationErrorClass == Float::class.javaPrimitiveType) {
                        response.getDouble("destination") as String
                    } else if (destinationErrorClass == String::class.java) {
                        response.getString("destination") as String
                    } else if (destinationErrorClass == Boolean::class.javaPrimitiveType) {
                        response.getBoolean("destination") as String
                    } else if (destinationErrorClass == JSONObject::class.java) {
                        response.getJSONObject("destination") as String
                    } else if (destinationErrorClass == JSONArray::class.java) {
                        response.getJSONArray("destination") as String
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (error: JSONException) {
                passErrors.put("destination", error.toString())
                null
            } ?: ""

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*
     *  Return all data errors encountered parsing the API response to the data model.
     */
    override fun dataErrors(): HashMap<String, String> {
        // Returns the live map, not a copy. Absent and null keys add no entry, so an empty map
        // does not mean that every key was present.
        return passErrors
    }

    /*
     *  Return the model as a JSONObject.
     */
    override fun toJson(): JSONObject {
        // Returns the response as given, so later changes to mCode or the other var fields do not
        // show up here.
        return json
    }

    /*
     *  Return the model's id.
     */
    override fun modelId(): Int {
        // A value of -1 means the id was missing, null or unreadable, or the no-argument
        // constructor was used.
        return mId
    }
}
