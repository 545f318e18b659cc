/*
 * Rebuilds an Itinerary2 from a parcel by reading each field in exactly the order
 * Itinerary2.writeToParcel writes them, so the two must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.util.toArrayList
import java.util.Date

class ItineraryCreator : Parcelable.Creator<Itinerary2> {
    override fun createFromParcel(parcel: Parcel): Itinerary2 {
        return Itinerary2().apply {
            tripId = parcel.readInt()
            // A null parcelable leaves the default empty Location2 in place.
            parcel.readParcelable<Location2>(Location2::class.java.classLoader)?.let { origin = it }
            parcel.readParcelable<Location2>(Location2::class.java.classLoader)?.let { destination = it }
            departureTime = parcel.readSerializable() as Date
            arrivalTime = parcel.readSerializable() as Date
            durationMinutes = parcel.readInt()
            // createTypedArray reads the list written by writeTypedList; when it yields null,
            // sections stays empty.
            parcel.createTypedArray(Journey.CREATOR)?.let { sections = it.toList().toArrayList() }
        }
    }

    override fun newArray(size: Int): Array<Itinerary2?> {
        return arrayOfNulls(size)
    }
}
