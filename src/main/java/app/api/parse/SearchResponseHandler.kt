/*
 * Turns a JSON response into typed values and passes them to a three-argument listener, with kind
 * choosing the layout. Kind 0 reads a reduced price, a remaining usage count and a message. Any
 * other kind reads a search id, an Itinerary2 list and a message.
 */
package app.api.parse

import app.model.Itinerary2
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class SearchResponseHandler(
    @JvmField val listener: (Any?, Any?, Any?) -> Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val jsResponse = p1 as JSONObject
                val reducedPrice = jsResponse.getDouble("reduced_price").toFloat()
                val message = jsResponse.getString("message")
                val remainingUsageCount = jsResponse.getInt("remaining_usage_count")
                // The listener gets price, count and message in that order, which is not the order
                // in which they are read.
                listener.invoke(reducedPrice, remainingUsageCount, message)
            }

            else -> {
                val jsResponse = p1 as JSONObject
                val searchId = jsResponse.getInt("search_id")
                val message = jsResponse.getString("message")
                // Each entry of "propositions" must be a JSON object. An empty array gives an
                // empty list.
                val jsItineraries = jsResponse.getJSONArray("propositions")
                val itineraries = ArrayList<Itinerary2>()
                for (i in 0 until jsItineraries.length()) {
                    itineraries.add(Itinerary2(jsItineraries.get(i) as JSONObject))
                }
                listener.invoke(searchId, itineraries, message)
            }
        }
        // Unit is returned in every case, and the listener's result is dropped.
        return Unit
    }
}
