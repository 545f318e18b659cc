/*
 * Holds a user's profile parsed from a JSON object, falling back to defaults for missing or
 * malformed fields and recording parse failures in a map. The JSON constructor fills every parsed
 * field. writeToParcel then flattens the profile into a Parcel in a fixed order, which any reader
 * must follow exactly.
 */
package app.model

import android.os.Parcel
import app.ui.util.ComposeUtils
import app.customer.ActivationStatus
import app.customer.ApiModel
import customer.CustomerHolder
import org.json.JSONException
import org.json.JSONObject

/**
 * A concrete implementation of CustomerHolder, holding a user's profile as parsed from JSON.
 */
class UserProfile() : CustomerHolder, ApiModel {

  /**
   * Never read from JSON; it is only carried through the parcel.
   */
  var sessionToken: String? = null

  override var rawJson: JSONObject? = JSONObject()

  override var userId: Int = -1
  var driverId: Int = -1

  override var firstName:String = ""

  override var lastName: String = ""

  override var email: String = ""

  override var phoneNumber: String = ""

  var activationStatus: ActivationStatus = ActivationStatus.INCOMPLETE

  /**
   * Keyed by JSON field name, valued by the exception text.
   */
  override val parseErrors = HashMap<String, String>()

  var extraInfo = ""

  /**
   * Settable only here, so after construction it reflects only the JSON's territory_key.
   */
  var territoryKey: String? = null
    private set

  /**
   * Builds the profile from [json]. Fields that fail to parse keep their defaults and the
   * error is recorded in [parseErrors] under the field's key.
   */
  constructor(json: JSONObject) : this() {
    try {
      rawJson = json
      // Each field follows the same pattern: a missing or JSON-null key yields null and keeps the
      // default, while a wrong type throws and is recorded. For example, "id": "abc" makes getInt
      // throw, stores the error under "id", and leaves userId at -1.
      userId = try { if ( !json.isNull("id") )  json.getInt("id") else null } catch (e: JSONException) { parseErrors["id"] = e.toString(); null } ?: userId
      driverId = try { if (!json.isNull("driver_id")) json.getInt("driver_id") else null } catch (e: JSONException) { parseErrors["driver_id"] = e.toString(); null } ?: driverId
      firstName = try { if (!json.isNull("first_name")) json.getString("first_name") else null } catch (e: JSONException) { parseErrors["first_name"] = e.toString(); null} ?: firstName
      lastName = try { if (!json.isNull("last_name")) json.getString("last_name") else null } catch (e: JSONException) { parseErrors["last_name"] =  e.toString(); null } ?: lastName
      email = try { if (!json.isNull("email")) json.getString("email") else null } catch (e: JSONException) { parseErrors["email"] = e.toString(); null } ?: email
      phoneNumber = try { if (!json.isNull("phone_number")) json.getString("phone_number") else null } catch (e: JSONException) { parseErrors["phone_number"] = e.toString(); null } ?: phoneNumber
      // An absent status becomes the literal "INCOMPLETE" before being matched against the
      // ActivationStatus entries.
      val activationStatusString = try { if (!json.isNull("activation_status")) json.getString("activation_status") else null } catch (e: JSONException) { parseErrors["activation_status"] = e.toString(); null } ?: "INCOMPLETE"
      activationStatus = ComposeUtils.findByValue(ActivationStatus.entries.toTypedArray(), activationStatusString)
      // Unlike the other fields there is no elvis fallback, so an absent or malformed
      // territory_key leaves null.
      territoryKey = try { if ( !json.isNull("territory_key") ) json.getString("territory_key") else null } catch (e: JSONException) { parseErrors["territory_key"] = e.toString(); null }
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }



  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(rawJson.toString())
    parcel.writeString(sessionToken)
    parcel.writeInt(userId)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(email)
    parcel.writeString(phoneNumber)
    parcel.writeString(activationStatus.value)
    // Writes each recorded error as a key string followed by its value, in HashMap iteration
    // order.
    for(key:String in parseErrors.keys){
      parcel.writeString(key)
      parcel.writeString(parseErrors[key])
    }
    // driverId is written after the errors, not next to userId, so readers must follow this order.
    parcel.writeInt(driverId)
    parcel.writeString(territoryKey)
    parcel.writeString(extraInfo)
  }


  companion object {
    @JvmField
    val CREATOR = ProfileCreator()
  }


}
