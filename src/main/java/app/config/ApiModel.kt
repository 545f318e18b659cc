package app.config

import android.os.Parcelable
import org.json.JSONObject

/**
 * A settings model read from one JSON object of the API: the object, its position among its
 * siblings, and the text of each read error under its JSON key.
 */
interface ApiModel : Parcelable {
    val json: JSONObject
    val position: Int
    val extras: HashMap<String, String>
}
