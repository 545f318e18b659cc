package app.model

import android.os.Parcel
import android.support.v4.media.session.b_2
import app.common.Deeplink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class Itinerary2 : Deeplink {

    var tripId = -1

    override var json = org.json.JSONObject()

    override val errors = HashMap<String, String>()

    override var origin = Location2()
    override var destination = Location2()

    override var departureTime: Date = Date()
    override var arrivalTime: Date = Date()

    var durationMinutes = -1

    var sections: ArrayList<Journey> = ArrayList()

    constructor()

    constructor(json: org.json.JSONObject) : this() {
        try {
            this.json = json

            // A missing id leaves -1. A non-integer id also leaves -1 and is recorded in errors.
            tripId = this.json.readValue("id", Int::class.java, errors) ?: -1
            departureTime = b_2.S(this.json.readValue("departure_datetime", String::class.java, errors) ?: "")
            arrivalTime = b_2.S(this.json.readValue("arrival_datetime", String::class.java, errors) ?: "")

            // a failure on the duration is not recorded in errors
            this.json.readValue("duration", Int::class.java, null)?.let {
                // Integer division drops the remainder: 150 becomes 2.
                durationMinutes = it / 60
            }

            this.json.readValue("sections", JSONArray::class.java, errors)?.let { array ->
                for (i in 0 until array.length()) {
                    sections.add(Journey(array.getJSONObject(i)))
                }
            }

            // If every section is walking, origin and destination keep their defaults.
            if (sections.isNotEmpty()) {
                findFirstNonWalkingSection()?.departureStop?.let { origin = it }
                // destination is the arrival stop of the last non-walking section
                sections.reversed().firstOrNull { it.mode != LineType.walking }?.let { destination = it.arrivalStop }
            }

        } catch (e: JSONException) {
            // Reached, for example, when an element of sections is not a JSON object. Fields
            // parsed before that keep their values.
            e.printStackTrace()
        }
    }

    /**
     * Throws NoSuchElementException when sections is empty.
     */
    val startPlace: Location2
        get() {
            return sections.first().departureStop
        }

    fun findFirstNonWalkingSection(): Journey? {
        for (route in sections) {
            if (route.mode != LineType.walking) {
                return route;
            }
        }
        return null
    }

    /**
     * Like startPlace, this throws when sections is empty.
     */
    val endPlace: Location2
        get() {
            return sections.last().arrivalStop
        }

    /**
     * An empty sections list counts as walking only.
     */
    fun isWalkingOnly(): Boolean {
        var onlyWalking = true
        for (x in sections) {
            val mode = x.mode
            // demand-responsive sections count as walking here
            if (mode != LineType.ralbetia_drt && mode != LineType.walking) {
                onlyWalking = false
            }
        }
        return onlyWalking
    }

    /** The ride itself: the first section that is not a walk, or null for a walk only. */
    fun getMainSection(): Journey? = findFirstNonWalkingSection()

    /** Minutes of walking before the ride, or null when the itinerary starts with the ride. */
    fun getPickupWalkDistance(): Int? {
        val main = getMainSection() ?: return null
        val walks = sections.takeWhile { it !== main }.filter { it.mode == LineType.walking }
        return if (walks.isEmpty()) null else walks.sumOf { it.durationMinutes }
    }

    /** Minutes of walking after the ride, or null when the itinerary ends with the ride. */
    fun getDropoffWalkDistance(): Int? {
        val last = sections.lastOrNull { it.mode != LineType.walking } ?: return null
        val walks = sections.takeLastWhile { it !== last }.filter { it.mode == LineType.walking }
        return if (walks.isEmpty()) null else walks.sumOf { it.durationMinutes }
    }

    /** Where the ride picks up: the main section's departure stop (the origin for a walk only). */
    fun getPickupPlace(): Location2 = getMainSection()?.departureStop ?: origin

    /** Where the ride drops off: the last ride section's arrival stop (the destination for a walk only). */
    fun getDropoffPlace(): Location2 = sections.lastOrNull { it.mode != LineType.walking }?.arrivalStop ?: destination

    /** The lines the itinerary rides, in order. */
    fun getOptions(): ArrayList<Journey> = ArrayList(sections.filter { it.mode != LineType.walking })

    fun getNonWalkingSections(): ArrayList<Journey> {
        return sections.filter { it.mode != LineType.walking } as ArrayList<Journey>
    }

    override fun getId(): Int {
        return tripId
    }

    fun getLastNonWalkingDuration(): Int? {
        return sections.reversed().find { it.mode != LineType.walking }?.durationMinutes
    }

    fun getFirstNonWalkingDuration(): Int? {
        return sections.find { it.mode != LineType.walking }?.durationMinutes
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror ItineraryCreator.createFromParcel.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeInt(tripId)
        output.writeParcelable(origin, flags)
        output.writeParcelable(destination, flags)
        output.writeSerializable(departureTime)
        output.writeSerializable(arrivalTime)
        output.writeInt(durationMinutes)
        output.writeTypedList(sections)
    }

    companion object {
        @JvmField
        val CREATOR = ItineraryCreator()
    }
}

// Reads the value of the given type under key; null when absent, a JSONException is recorded in errors (if given)
@Suppress("UNCHECKED_CAST")
private fun <T> JSONObject.readValue(key: String, type: Class<T>, errors: HashMap<String, String>?): T? {
    return try {
        // isNull is true both for a missing key and for an explicit JSON null. Neither case is
        // recorded in errors.
        if (!isNull(key)) {
            val value: T? = when (type) {
                Int::class.java -> getInt(key) as T
                Long::class.java -> getLong(key) as T
                Double::class.java, Float::class.java -> getDouble(key) as T
                String::class.java -> getString(key) as T
                Boolean::class.java -> getBoolean(key) as T
                JSONObject::class.java -> getJSONObject(key) as T
                JSONArray::class.java -> getJSONArray(key) as T
                else -> null
            }
            value!!
        } else {
            null
        }
    } catch (e: JSONException) {
        errors?.put(key, e.toString())
        null
    }
}
