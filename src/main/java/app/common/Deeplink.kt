package app.common

import android.os.Parcelable
import app.model.Location2
import org.json.JSONObject
import java.util.Date

/**
 * A trip read from the API: the object it was read from, its read errors by JSON key, where and
 * when it starts and ends, and its id.
 */
interface Deeplink : Parcelable {
    val json: JSONObject
    val errors: HashMap<String, String>
    val origin: Location2
    val destination: Location2
    val departureTime: Date
    val arrivalTime: Date

    fun getId(): Int
}
