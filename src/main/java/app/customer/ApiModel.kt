package app.customer

import android.os.Parcelable
import org.json.JSONObject

/**
 * A customer model read from one JSON object of the API: the object (rawJson) and the text of each
 * read error under its JSON key (parseErrors).
 */
interface ApiModel : Parcelable {
    val rawJson: JSONObject?
    val parseErrors: HashMap<String, String>
}
