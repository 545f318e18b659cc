package app.model

import android.os.Parcelable
import org.json.JSONObject

/**
 * A model read from one JSON object of the API: the object it was read from, and the text of each
 * read error under its JSON key.
 */
interface ApiModel : Parcelable {
    val json: JSONObject
    val errors: HashMap<String, String>
}
