package app.model

import android.os.Parcel
import android.os.Parcelable
import app.common.Deeplink
import models.LegType
import org.json.JSONObject
import java.util.Date

/**
 * A trip on the fixed lines (an answer of fixed-lines/search-trips): its legs in order (walks and
 * rides, each with its stops, times and, once fetched, its ticket), where it starts and ends.
 */
class FixedLineItinerary(override val json: JSONObject) : Deeplink {
    /** One leg: how it is travelled, its id (rides), from and to, its times, its ticket (null until fetched). */
    class Leg(@JvmField val json: JSONObject) {
        @JvmField val type: LegType = LegType.of(json.optString("type"))
        @JvmField val id: Int = json.optInt("id", -1)
        @JvmField val from: Place = Place(json.optJSONObject("from") ?: JSONObject())
        @JvmField val to: Place = Place(json.optJSONObject("to") ?: JSONObject())
        @JvmField var ticket: JSONObject? = json.optJSONObject("ticket")
    }

    override val errors = HashMap<String, String>()

    @JvmField val legs: List<Leg> = json.optJSONArray("sections").let { sections ->
        (0 until (sections?.length() ?: 0)).map { Leg(sections!!.getJSONObject(it)) }
    }

    override val origin: Place get() = legs.firstOrNull()?.from ?: Place()
    override val destination: Place get() = legs.lastOrNull()?.to ?: Place()
    override val departureTime: Date get() = date("departure_datetime")
    override val arrivalTime: Date get() = date("arrival_datetime")

    /** A stop of the trip: the place, and its position shown under the stop's name (address). */
    class Stop(@JvmField val place: Place) {
        @JvmField val address: Coordinates = Coordinates(null, place.coordinates.address, place.latitude, place.longitude).also {
            it.label = place.name
        }
    }

    /** The stop where the first ride starts (the start when the trip has no ride). */
    fun departureStop(): Stop = Stop(legs.firstOrNull { it.type != LegType.walking }?.from ?: origin)

    /** The stop where the last ride ends (the end when the trip has no ride). */
    fun arrivalStop(): Stop = Stop(legs.lastOrNull { it.type != LegType.walking }?.to ?: destination)

    override fun getId(): Int = json.optInt("id", -1)

    private fun date(key: String): Date =
        runCatching { java.time.OffsetDateTime.parse(json.optString(key)).toInstant() }
            .map { Date.from(it) }.getOrElse {
                errors[key] = it.toString()
                Date(0)
            }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FixedLineItinerary> {
            override fun createFromParcel(parcel: Parcel) = FixedLineItinerary(JSONObject(parcel.readString() ?: "{}"))
            override fun newArray(size: Int) = arrayOfNulls<FixedLineItinerary>(size)
        }
    }
}
