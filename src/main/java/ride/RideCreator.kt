/*
 * Rebuilds a Ride from a Parcel by reading the values in the exact order Ride.writeToParcel wrote
 * them. It starts from the no-argument Ride, so any value that comes back null keeps its default.
 * newArray supplies null-filled arrays for Parcel array reads.
 */
package ride

import android.os.Parcel
import android.os.Parcelable
import app.model.PlaceInfo
import org.json.JSONObject
import java.util.Date

class RideCreator : Parcelable.Creator<Ride> {

  override fun createFromParcel(source: Parcel): Ride {
    val ride = Ride()
    // A null string leaves the default empty JSONObject in place.
    var json: String? = source.readString()
    if (json != null) {
      ride.json = JSONObject(json)
    }
    ride.id = source.readInt()
    ride.rideId = source.readInt()
    ride.searchRequestId = source.readInt()
    ride.pickupTime = source.readSerializable() as Date
    ride.dropoffTime = source.readSerializable() as Date
    ride.pickupWalkingTime = source.readInt()
    ride.dropoffWalkingTime = source.readInt()
    // PlaceInfo's class loader is used to find its creator. A null result keeps the empty default
    // stop.
    val pickup: PlaceInfo? = source.readParcelable<PlaceInfo>(PlaceInfo::class.java.classLoader)
    if (pickup != null) {
      ride.pickupStop = pickup
    }
    val dropoff: PlaceInfo? = source.readParcelable<PlaceInfo>(PlaceInfo::class.java.classLoader)
    if(dropoff != null) {
      ride.dropoffStop = dropoff
    }
    // The error map is written last by writeToParcel
    val errorCount = source.readInt()
    // Each pair is read even when its key or value is null, so the read position stays aligned.
    // Only pairs where both are non-null go into the map.
    for (i in 0 until errorCount) {
      val key = source.readString()
      val value = source.readString()
      if (key != null && value != null) {
        ride.errors[key] = value
      }
    }
    return ride
  }

  override fun newArray(size: Int): Array<Ride?> {
    return arrayOfNulls(size)
  }

}
