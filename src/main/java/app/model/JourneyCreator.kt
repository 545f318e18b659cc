/*
 * JourneyCreator rebuilds a Vehicle from a Parcel by reading values in one fixed sequence. That
 * sequence must match the order in which they were written. The JSON text is restored first and
 * readInApp runs before the other fields are read. Nullable strings are assigned only when
 * present, so a null keeps the Vehicle's default. Enum-like fields are mapped from their stored
 * strings through findByValue, which is imported under two names. The error map comes last as a
 * count followed by key and value pairs.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.util.findByValue as findMatchingItem
import app.util.findByValue
import java.util.Date
import org.json.JSONObject

class JourneyCreator: Parcelable.Creator<Vehicle> {

    override fun createFromParcel(parcel: Parcel): Vehicle {
        return Vehicle().also {

            // A null string leaves json at the Vehicle default before readInApp is called on it.
            parcel.readString()?.let { v -> it.json = JSONObject(v) }
            it.readInApp()
            it.id = parcel.readInt()

            parcel.readString()?.let { v -> it.manufacturer = v }
            it.model = parcel.readString()

            parcel.readString()?.let { v -> it.colour = v }
            it.year = parcel.readString()
            it.engine = parcel.readString()
            it.trim = parcel.readString()

            // findByValue matches the stored string against FuelType.values(); a null string skips
            // the lookup entirely.
            parcel.readString()?.let { v -> it.fuel = findByValue(FuelType.values(), v) }

            it.registration = parcel.readString()

            // findMatchingItem is the same findByValue function under an alias.
            parcel.readString()?.let { v -> it.kind =
                findMatchingItem(PageKind.values(), v) }

            parcel.readString()?.let { v -> it.transmission =
                findByValue(Transmission.values(), v) }
            parcel.readString()?.let { v -> it.notes = v }

            // Dates are stored as Serializable, so the cast expects the same Date type back.
            it.registeredDate = parcel.readSerializable() as Date
            parcel.readString()?.let { v -> it.vin = v }


            it.serviceDate = parcel.readSerializable() as Date

            it.features = parcel.createStringArrayList()


            // A count of 0 skips the loop; each step reads a key and then, only when the key is
            // non-null, its value.
            val errorCount = parcel.readInt()
            for (i in 0..errorCount - 1) {
                val key = parcel.readString()
                key?.let { k ->
                    val value = parcel.readString()
                    value?.let { e -> it.errors.put(k, e) }
                }
            }
        }
    }

    override fun newArray(size: Int) = arrayOfNulls<Vehicle>(size)
}
