/*
 * Holds one proposed ride read from a server JSON object, keeps that object, and can be written to
 * a Parcel or copied into a Booking request. The JSON constructor reads each key in its own try
 * block, so a bad value stores its exception text in errors under that key and the remaining keys
 * are still read. Keys that are missing or null keep the defaults: -1, the time of construction,
 * or an empty PlaceInfo. writeToParcel and RideCreator.createFromParcel must use the same field
 * order, because the reader takes the values back in sequence.
 */
package ride

import android.os.Parcel
import android.support.v4.media.session.b_2
import app.model.ApiModel
import io.sentry.config.a_2
import app.model.Booking
import app.model.PlaceInfo
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.HashMap

class Ride() : ApiModel {

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = RideCreator()
  }

  /**
   * Maps a JSON key to the exception text from reading it. The map is parcelled too, so parse
   * failures survive a Parcel round trip.
   */
  override val errors: HashMap<String, String> = hashMapOf()
  override var json: JSONObject = JSONObject()
  /**
   * -1 here and in the other Int fields means the JSON did not supply the value.
   */
  var id: Int = -1

  var searchRequestId: Int = -1
  var rideId: Int = -1

  /**
   * Defaults to the moment the Ride is created. The constructor also resets it to the current time
   * when reading the key fails.
   */
  var pickupTime: Date = Date()
  var dropoffTime: Date = Date()

  var pickupWalkingTime: Int = -1
  var dropoffWalkingTime: Int = -1

  var pickupStop: PlaceInfo = PlaceInfo()
  var dropoffStop: PlaceInfo = PlaceInfo()

  constructor(json: JSONObject) : this() {
    try {
      this.json = json
      try {
        // isNull is true both for a missing key and for JSON null, so either case keeps the
        // default. getInt also accepts numeric strings ("12" becomes 12), but a value such as
        // "abc" throws and is stored as errors["id"].
        if (!this.json.isNull("id"))
          this.id = json.getInt("id")
      } catch (e: JSONException) {
        this.errors["id"] = e.toString()
      }
      try {
        // The JSON key "ride" fills rideId, and a failure is stored under "ride".
        if (!this.json.isNull("ride"))
          this.rideId = json.getInt("ride")
      } catch (e: JSONException) {
        this.errors["ride"] = e.toString()
      }
      try {
        if (!this.json.isNull("search_request"))
          this.searchRequestId = json.getInt("search_request")
      } catch (e: JSONException) {
        this.errors["search_request"] = e.toString()
      }
      try {
        if (!this.json.isNull("proposed_pickup_time"))
          // The string is passed through b_2.S. If reading it raises a JSONException, pickupTime
          // is reset to a fresh Date.
          this.pickupTime = b_2.S(json.getString("proposed_pickup_time"))
      } catch (e: JSONException) {
        this.errors["proposed_pickup_time"] = e.toString()
        this.pickupTime = Date()
      }
      try {
        if (!this.json.isNull("proposed_dropoff_time"))
          this.dropoffTime = b_2.S(json.getString("proposed_dropoff_time"))
      } catch (e: JSONException) {
        this.errors["proposed_dropoff_time"] = e.toString()
        this.dropoffTime = Date()
      }
      try {
        if (!this.json.isNull("pickup_walking_time"))
          this.pickupWalkingTime = json.getInt("pickup_walking_time")
      } catch (e: JSONException) {
        this.errors["pickup_walking_time"] = e.toString()
      }
      try {
        if (!this.json.isNull("dropoff_walking_time"))
          this.dropoffWalkingTime = json.getInt("dropoff_walking_time")
      } catch (e: JSONException) {
        this.errors["dropoff_walking_time"] = e.toString()
      }
      var jsonPickup: JSONObject? = null
      try {
        if (!this.json.isNull("pickup_stop"))
          jsonPickup = json.getJSONObject("pickup_stop")
      } catch (e: JSONException) {
        this.errors["pickup_stop"] = e.toString()
      }
      this.pickupStop = PlaceInfo(jsonPickup ?: JSONObject())
      var jsonDropoff: JSONObject? = null
      try {
        if (!this.json.isNull("dropoff_stop"))
          jsonDropoff = json.getJSONObject("dropoff_stop")
      } catch (e: JSONException) {
        this.errors["dropoff_stop"] = e.toString()
      }
      this.dropoffStop = PlaceInfo(jsonDropoff ?: JSONObject())
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  /**
   * Copies the times through a_2.R and copies each stop's name, address, coordinates and id into
   * the matching Booking location. rideId and searchRequestId are not copied.
   */
  fun toRequest(): Booking {
    val booking = Booking()
    booking.id = this.id
    booking.pickupTime = a_2.R(this.pickupTime)
    booking.dropoffTime = a_2.R(this.dropoffTime)
    booking.pickupWalkingTime = this.pickupWalkingTime
    booking.dropoffWalkingTime = this.dropoffWalkingTime
    booking.pickupLocation.name = this.pickupStop.name
    booking.pickupLocation.coordinates.setAddress(this.pickupStop.address)
    booking.pickupLocation.coordinates.longitude = this.pickupStop.longitude
    booking.pickupLocation.coordinates.latitude = this.pickupStop.latitude
    booking.pickupLocation.id = this.pickupStop.id
    booking.dropoffLocation.name = this.dropoffStop.name
    booking.dropoffLocation.coordinates.setAddress(this.dropoffStop.address)
    booking.dropoffLocation.coordinates.longitude = this.dropoffStop.longitude
    booking.dropoffLocation.coordinates.latitude = this.dropoffStop.latitude
    booking.dropoffLocation.id = this.dropoffStop.id
    return booking
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The raw JSON goes first as a string. The errors map goes last as a count followed by key/value
   * pairs. For example, {"id": text} is written as 1, "id", text.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.json.toString())
    dest.writeInt(this.id)
    dest.writeInt(this.rideId)
    dest.writeInt(this.searchRequestId)
    dest.writeSerializable(this.pickupTime)
    dest.writeSerializable(this.dropoffTime)
    dest.writeInt(this.pickupWalkingTime)
    dest.writeInt(this.dropoffWalkingTime)
    dest.writeParcelable(this.pickupStop, flags)
    dest.writeParcelable(this.dropoffStop, flags)
    dest.writeInt(this.errors.size)
    for(error: Map.Entry<String, String> in this.errors) {
      dest.writeString(error.key)
      dest.writeString(error.value)
    }
  }

}
