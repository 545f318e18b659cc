/*
 * Turns raw server responses, JSON objects or JSON strings, into model objects and hands each
 * result to a callback. ResponseParser is itself a function, so a caller builds it with a numeric
 * label that picks the response shape and a completion callback, then invokes it with the payload.
 * Lists arrive under "results" or "bookings" arrays, are mapped element by element into models,
 * sometimes filtered or sorted, and delivered in one call to completion. Ride histories,
 * notifications and zones use private helpers that read each field on its own, so a bad field is
 * recorded and the rest of the element is still read.
 */
package app.api.parse

import app.api.RideInfoSource as Place
import app.api.SortComparator
import app.model.BankAccount
import app.model.Booking2
import app.model.Cart
import app.model.CategoryItem
import app.model.Coordinates
import app.model.Itinerary2
import app.model.Location2
import app.model.Memo
import app.model.CartStatus as NotificationGroup
import app.model.Passenger
import app.model.RequirementCategory
import app.model.RideHistory
import app.model.RideRequest
import app.model.LineType as TravelMode
import app.model.User
import app.model.Vehicle
import app.model.WaitingListEntry
import app.model.ZoneType
import app.util.EnumUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ride.Ride
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/** Parses a server response according to [label] and passes the result to [completion]. */
class ResponseParser(val label: Int, val completion: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * Dispatches on label and calls completion once with the parsed value, then returns Unit, so
     * whatever completion returns is discarded. Each branch casts data to the type it expects, so
     * a payload of the wrong kind throws ClassCastException, and a required key that is missing
     * throws JSONException from getJSONArray, getString or getInt.
     */
    override operator fun invoke(data: Any?): Any? {
        // Labels not listed here fall through to the else branch, which expects a JSON string
        // rather than a JSONObject.
        when (label) {
            1 -> {
                // Keep only itineraries that contain at least one non-walking section
                data as JSONObject
                // Itineraries with only walking sections are dropped, and so are those with no
                // sections at all, because any on an empty list returns false.
                val array: JSONArray = data.getJSONArray("results")
                val result = mutableListOf<Itinerary2>()
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val path = Itinerary2(item)
                    if (path.sections.any { it.mode != TravelMode.walking }) {
                        result.add(path)
                    }
                }
                // The filtered list may be empty if every itinerary was pure walking.
                completion.invoke(result)
            }
            // Bookings are read from the "bookings" key, not "results"; label 6 below uses the
            // same logic.
            3 -> { //Parse bookings:
                data as JSONObject
                val array: JSONArray = data.getJSONArray("bookings")
                val result = mutableListOf<Booking2>()
                for (i in 0 until array.length()) {
                    // Each element must be a JSON object, or the cast throws and no result is
                    // delivered.
                    val item = array[i] as JSONObject
                    result.add(Booking2(item))
                }
                completion.invoke(result)
            }
            11 -> { //Parse ride histories:
                parseRideHistories(data)
            }
            13 -> { //Parse waitlist:
                data as JSONObject
                val array: JSONArray = data.getJSONArray("results")
                val result = mutableListOf<WaitingListEntry>()
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    result.add(WaitingListEntry(item))
                }
                completion.invoke(result)
            }
            12 -> { //Parse categories:
                data as JSONObject
                val array: JSONArray = data.getJSONArray("results")
                // Maps each category to its enabled items; label 9 below builds the same structure
                // with the same steps.
                val result: HashMap<RequirementCategory, ArrayList<CategoryItem>> =
                    HashMap()
                for (i in 0 until array.length()) {
                    val item = array[i] as JSONObject
                    val category = RequirementCategory(item)
                    // Assigning a fresh list means that if two entries yield equal categories, the
                    // later entry's list replaces the earlier one.
                    result[category] = arrayListOf()
                    // Each item keeps a reference to its category and to the whole category JSON,
                    // so a caller can reach the parent data from any item.
                    val amenities = item["requirements"] as JSONArray
                    for (a in 0 until amenities.length()) {
                        val amenity = amenities[a] as JSONObject
                        val amenityObj = CategoryItem(amenity)
                        amenityObj.category = category
                        amenityObj.categoryJson = item
                        // Disabled items are skipped entirely and never reach the map.
                        if (amenityObj.enabled) {
                            result[category]?.add(amenityObj)
                        }
                    }
                    // Categories whose items are all disabled, or that have none, are removed, so
                    // every key left maps to a non-empty list.
                    if (result[category]?.size == 0) {
                        result.remove(category)
                    }
                }
                completion.invoke(result)
            }
            14 -> { //Parse zones:
                parseZones(data)
            }
            18 -> { // Parse nodes
                data as JSONObject
                val array: JSONArray = data.getJSONArray("results")
                val result = mutableListOf<Location2>()
                for (i in 0 until array.length()) {
                    val item = array[i] as JSONObject
                    result.add(Location2(item))
                }
                completion.invoke(result)
            }
            // Labels 17, 27, 19 and 7 all pass on only the "message" string from the response.
            17 -> {
                data as JSONObject
                val message = data.getString("message")
                completion.invoke(message)
            }
            27 -> {
                data as JSONObject
                val message = data.getString("message")
                completion.invoke(message)
            }
            28 -> {
                // The payload must be a String for the cast to succeed; its content is not read
                // and the callback always receives null.
                data as String
                completion.invoke(null)
            }
            2 -> { //Parse vehicles:
                data as JSONObject
                val vehicleObjs = data.getJSONArray("results")
                val vehicleResult = mutableListOf<Vehicle>()
                for (i in 0 until vehicleObjs.length()) {
                    val vehicleObj = vehicleObjs.get(i) as JSONObject
                    val vehicle = Vehicle(vehicleObj)
                    vehicleResult.add(vehicle)
                }
                completion.invoke(vehicleResult)
            }
            19 -> {
                data as JSONObject
                val message = data.getString("message")
                completion.invoke(message)
            }
            7 -> {
                data as JSONObject
                completion.invoke(data.getString("message"))
            }
            8 -> {
                data as JSONObject
                // Passes on only the integer "id"; a non-numeric id makes getInt throw.
                completion.invoke(data.getInt("id"))
            }
            23 -> {
                data as JSONObject
                completion.invoke(BankAccount(data))
            }
            // Labels 25, 22 and 16 pass the JSON object on unchanged for the caller to read.
            25 -> {
                completion.invoke((data as JSONObject))
            }
            5 -> {
                //Parse passengers:
                data as JSONObject
                val array = data.getJSONArray("results")
                val passengers = mutableListOf<Passenger>()
                for (i in 0 until array.length()) {
                    val obj = array.get(i) as JSONObject
                    val passenger = Passenger(obj)
                    passengers.add(passenger)
                }
                // Sorting is skipped for zero or one passenger, where order cannot change.
                if (passengers.size > 1) {
                    passengers.sortWith(SortComparator(14))
                }
                completion.invoke(passengers)
            }
            // Same steps as label 12: disabled items are dropped and categories left empty are
            // removed.
            9 -> {
                //Parse requirement categories:
                data as JSONObject
                val array: JSONArray = data.getJSONArray("results")
                val result: HashMap<RequirementCategory, ArrayList<CategoryItem>> =
                    HashMap()
                for (i in 0 until array.length()) {
                    val item = array.get(i) as JSONObject
                    val category = RequirementCategory(item)
                    result[category] = arrayListOf()
                    val amenities = item["requirements"] as JSONArray
                    for (a in 0 until amenities.length()) {
                        val amenity = amenities.get(a) as JSONObject
                        val amenityObj = CategoryItem(amenity)
                        amenityObj.category = category
                        amenityObj.categoryJson = item
                        if (amenityObj.enabled) {
                            result[category]?.add(amenityObj)
                        }
                    }
                    if (result[category]?.size == 0) {
                        result.remove(category)
                    }
                }
                completion.invoke(result)
            }
            22 -> {
                data as JSONObject
                completion.invoke(data)
            }
            15 -> {
                data as JSONObject
                // Labels 15 and 20 both deliver only the "token" string.
                completion.invoke(data.getString("token"))
            }
            20 -> {
                data as JSONObject
                completion.invoke(data.getString("token"))
            }
            21 -> {
                //Parse comment:
                data as JSONObject
                completion.invoke(data.getString("comment"))
            }
            10 -> {
                //Parse ride:
                data as JSONObject
                completion.invoke(Ride(data))
            }
            16 -> {
                data as JSONObject
                completion.invoke(data)
            }
            // Same parsing as label 3, reading the "bookings" array.
            6 -> {
                //Parse bookings:
                data as JSONObject
                val rawBookings = data.getJSONArray("bookings")
                val parsedBookings = mutableListOf<Booking2>()
                for (i in 0 until rawBookings.length()) {
                    val rawBooking = rawBookings[i] as JSONObject
                    val booking = Booking2(rawBooking)
                    parsedBookings.add(booking)
                }
                completion.invoke(parsedBookings)
            }
            4 -> { //Parse notifications:
                parseNotifications(data)
            }
            0 -> { //Parse memos:
                data as JSONObject
                val array: JSONArray = data.getJSONArray("results")
                val newNotifications = mutableListOf<Memo>()
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    // Starts from defaults of index -1, empty strings, false flags and the current
                    // date, so any field that is null, absent or unreadable keeps its default.
                    var newMemo = Memo(-1, "", "", false, "", Date(), false)
                    try {
                        newMemo.metadata = item
                        var id: Int? = null
                        try {
                            // isNull is true both for a missing key and for an explicit JSON null,
                            // so in either case the read is skipped and no error is logged.
                            if (!newMemo.rawJson().isNull("id")) id = item.getInt("id")
                        } catch (exc: JSONException) {
                            newMemo.errors().put("id", exc.toString())
                        }
                        // A failed or skipped id read leaves the index at -1.
                        newMemo.index = id ?: -1
                        var title: String? = null
                        try {
                            if (!newMemo.rawJson().isNull("subject")) title = item.getString("subject")
                        } catch (exc: JSONException) {
                            newMemo.errors().put("subject", exc.toString())
                        }
                        newMemo.title = title ?: newMemo.title
                        var content: String? = null
                        try {
                            if (!newMemo.rawJson().isNull("content")) content = item.getString("content")
                        } catch (exc: JSONException) {
                            newMemo.errors().put("content", exc.toString())
                        }
                        newMemo.content = content ?: newMemo.content
                        var read: Boolean? = null
                        try {
                            if (!newMemo.rawJson().isNull("read")) read = item.getBoolean("read")
                        } catch (exc: JSONException) {
                            newMemo.errors().put("read", exc.toString())
                        }
                        // The server's "read" flag is stored in done.
                        newMemo.done = read ?: newMemo.done
                        var createdAt: String? = null
                        try {
                            if (!newMemo.rawJson().isNull("created_at")) createdAt = item.getString("created_at")
                        } catch (exc: JSONException) {
                            newMemo.errors().put("created_at", exc.toString())
                        }
                        newMemo.createdAt = createdAt ?: newMemo.createdAt
                        newMemo.creationDate = android.support.v4.media.session.b_2.S(newMemo.createdAt)
                    } catch (e: JSONException) {
                        // The exception text is kept as key, the stack trace is printed
                        val message = e.toString()
                        e.printStackTrace()
                        // The memo is still added below, so a failure partway through yields a
                        // partly filled memo rather than a missing one.
                        newMemo.errorLog[message] = "kotlin.Unit"
                    }
                    newNotifications.add(newMemo)
                }
                completion.invoke(newNotifications)
            }
            24 -> {
                data as JSONObject
                val userDictionary = data.getJSONObject("user")
                completion.invoke(User(userDictionary))
            }
            26 -> {
                data as JSONObject
                completion.invoke(Passenger(data))
            }
            else -> {
                // Expects a JSON text; it is parsed here and only "client_secret" is passed on,
                // and a missing key throws JSONException.
                var data = data as String
                completion.invoke(JSONObject(data).getString("client_secret"))
            }
        }
        // Always Unit, because the parsed value leaves only through completion.
        return Unit
    }

    /**
     * Builds one RideHistory per result, reading each field inside its own try block so a bad
     * field is logged in errors under its key and the others are still read.
     */
    private fun parseRideHistories(data: Any?) {
        data as JSONObject
        val array = data.getJSONArray("results")
        val result = mutableListOf<RideHistory>()
        for (i in 0 until array.length()) {
            val item = array[i] as JSONObject
            // The history is added to the result even if parsing fails, keeping the same length
            // and order as the input array.
            val rideHistory = RideHistory()
            try {
                rideHistory.json = item
                var id: Int? = null
                try {
                    if (!rideHistory.json.isNull("id")) id =
                        item.getInt("id")
                } catch (exc: JSONException) {
                    rideHistory.errors.put("id", exc.toString())
                }
                rideHistory.id = id ?: rideHistory.id
                var nodeObject: JSONObject? = null
                try {
                    if (!rideHistory.json.isNull("pickup_node")) nodeObject =
                        item.getJSONObject("pickup_node")
                } catch (exc: JSONException) {
                    rideHistory.errors.put("pickup_node", exc.toString())
                }
                // A missing or unreadable pickup node is built from an empty JSON object, so
                // pickupNode is never left unset.
                val pickupNode = Location2(nodeObject ?: JSONObject())
                rideHistory.pickupNode = pickupNode
                var positionObject: JSONObject? = null
                try {
                    if (!rideHistory.json.isNull("departure_position")) positionObject =
                        item.getJSONObject("departure_position")
                } catch (exc: JSONException) {
                    rideHistory.errors.put("departure_position", exc.toString())
                }
                // The same empty-object fallback applies to both positions and to the dropoff
                // node.
                val departurePos = Coordinates(positionObject ?: JSONObject())
                rideHistory.departurePosition = departurePos
                var dropoffObject: JSONObject? = null
                try {
                    if (!rideHistory.json.isNull("dropoff_node")) dropoffObject =
                        item.getJSONObject("dropoff_node")
                } catch (exc: JSONException) {
                    rideHistory.errors.put("dropoff_node", exc.toString())
                }
                val destinationNode = Location2(dropoffObject ?: JSONObject())
                rideHistory.dropoffNode = destinationNode
                var destinationObject: JSONObject? = null
                try {
                    if (!rideHistory.json.isNull("destination_position")) destinationObject =
                        item.getJSONObject("destination_position")
                } catch (exc: JSONException) {
                    rideHistory.errors.put("destination_position", exc.toString())
                }
                val arrivalPos =
                    Coordinates((if ((destinationObject != null)) destinationObject else JSONObject()))
                rideHistory.destinationPosition = arrivalPos
                // A position replaces its node only when it differs from the node's own position
                var start: Place? = rideHistory.pickupNode
                // Start falls back to the pickup node. For example, if the departure point equals
                // the node's point, start stays the node; if they differ, start becomes the
                // departure position.
                if (((rideHistory.departurePosition != null)
                            && (rideHistory.departurePosition?.point != (rideHistory.pickupNode.position.point)))
                ) start = rideHistory.departurePosition
                rideHistory.start = start
                // End follows the same rule, with the destination position and the dropoff node.
                var end: Place? = rideHistory.dropoffNode
                if (((rideHistory.destinationPosition != null)
                            && (rideHistory.destinationPosition?.point != (rideHistory.dropoffNode.position.point)))
                ) end = rideHistory.destinationPosition
                rideHistory.end = end
            } catch (exc: JSONException) {
                // An exception here is only printed; the history keeps whatever fields were set
                // before it.
                exc.printStackTrace()
            }
            result.add(rideHistory)
        }
        completion.invoke(result)
    }

    /**
     * Parses notifications into Cart objects and delivers only those whose group key matches a
     * known CartStatus.
     */
    private fun parseNotifications(data: Any?) {
        data as JSONObject
        val array: JSONArray = data.getJSONArray("results")
        val newNotifications = mutableListOf<Cart>()
        for (i in 0 until array.length()) {
            val item: JSONObject? = array.getJSONObject(i)
            val newMemo = Cart()
            newMemo.code = -1
            newMemo.attributes = HashMap<String, String>()
            newMemo.json = JSONObject()
            // UNKNOWN is the default status and also marks a notification to be dropped at the end
            // of the loop.
            newMemo.status = NotificationGroup.UNKNOWN
            newMemo.flags = HashMap<String, Any>()
            if (item != null) {
                try {
                    newMemo.json = item
                    var id: Int? = null
                    try {
                        if (!newMemo.rawJson().isNull("id")) id =
                            item.getInt("id")
                    } catch (exc: JSONException) {
                        newMemo.errors().put("id", exc.toString())
                    }
                    // Without a readable id the code stays -1.
                    newMemo.code = id ?: newMemo.code
                    var key: String? = null
                    try {
                        if (!newMemo.rawJson().isNull("notification_group_key")) key =
                            newMemo.json.getString("notification_group_key")
                    } catch (exc: JSONException) {
                        newMemo.errors().put("notification_group_key", exc.toString())
                    }
                    // A missing group key becomes the empty string, which is then matched against
                    // the enum keys.
                    val groupKey = key ?: ""
                    // Uses the first enum constant whose key equals the group key; no match gives
                    // UNKNOWN.
                    newMemo.status = NotificationGroup.values().firstOrNull { it.key == groupKey }
                        ?: NotificationGroup.UNKNOWN
                    var channels: JSONObject? = null
                    try {
                        if (!newMemo.rawJson().isNull("channels")) channels =
                            newMemo.json.getJSONObject("channels")
                    } catch (exc: JSONException) {
                        newMemo.errors().put("channels", exc.toString())
                    }
                    // A missing channels object is passed on as the text "null"
                    newMemo.flags = v4.l_2().b(newMemo.flags.javaClass, channels.toString()) as HashMap<String, Any>? ?: newMemo.flags
                } catch (exc: JSONException) {
                    // Fields set before the exception are kept, and the status decides whether the
                    // cart is still delivered.
                    exc.printStackTrace()
                }
            }
            // Filters out every cart whose group key was missing or unknown, so the delivered list
            // may be shorter than the input.
            if (newMemo.status != NotificationGroup.UNKNOWN) newMemo.let { memo ->
                newNotifications.add(
                    memo
                )
            }
        }
        newNotifications.let {
            completion.invoke(it)
        }
    }

    /**
     * Builds one RideRequest per zone and fills its point list from GeoJSON-style coordinates
     * given in longitude, latitude order.
     */
    private fun parseZones(data: Any?) {
        data as JSONObject
        val array: JSONArray = data.getJSONArray("results")
        val zones = mutableListOf<RideRequest>()
        for (i in 0 until array.length()) {
            val item = array[i] as JSONObject
            val avoidArea = RideRequest()
            // path is the zone's own points list, so adding to it fills the zone in place.
            val path = avoidArea.points
            try {
                avoidArea.json = item
                var id: Int? = null
                try {
                    if (!avoidArea.rawJson().isNull("id")) id =
                        item.getInt("id")
                } catch (exc: JSONException) {
                    avoidArea.errors().put("id", exc.toString())
                }
                // The server id is stored in version, and the default is kept when the id is
                // missing.
                avoidArea.version = id ?: avoidArea.version
                var rideAreaName: String? = null
                try {
                    if (!avoidArea.rawJson().isNull("name")) rideAreaName =
                        item.getString("name")
                } catch (exc: JSONException) {
                    avoidArea.errors().put("name", exc.toString())
                }
                avoidArea.name = rideAreaName ?: avoidArea.name
                var type: String? = null
                try {
                    if (!avoidArea.rawJson().isNull("type")) type =
                        item.getString("type")
                } catch (exc: JSONException) {
                    // an unreadable type falls back to the standard zone type
                }
                type = (type ?: "standard")
                // Matches the type string, or "standard" when absent, against the ZoneType values.
                avoidArea.zoneType = EnumUtils.findByValue(ZoneType.values(), type) as ZoneType
                var coordinates: JSONArray? = null
                try {
                    if (!avoidArea.rawJson().isNull("coordinates")) coordinates =
                        item.getJSONArray("coordinates")
                } catch (exc: JSONException) {
                    avoidArea.errors().put("coordinates", exc.toString())
                }
                // With no coordinates, the zone is kept with an empty point list.
                if (coordinates != null) {
                    // Either a single [lng, lat] pair or a list of such pairs
                    val firstItem = coordinates[0]
                    // The shape is chosen by the first element. For example, [[13.4, 52.5], [13.5,
                    // 52.6]] adds two points, while [13.4, 52.5] adds one.
                    if (firstItem is JSONArray) for (j in 0 until coordinates.length()) {
                        val point = coordinates[j] as JSONArray
                        // The order is swapped, since LatLng takes latitude first: [13.4, 52.5]
                        // becomes LatLng(52.5, 13.4).
                        val latlng = LatLng(
                            point.getDouble(1),
                            point.getDouble(0),
                        )
                        path.add(latlng)
                    } else {
                        // The array itself is one point, so only its first two numbers are read.
                        val point = coordinates
                        val latlng = LatLng(
                            point.getDouble(1),
                            point.getDouble(0),
                        )
                        path.add(latlng)
                    }
                }
            } catch (exc: JSONException) {
                // An empty coordinates array makes coordinates[0] throw; this catch prints it and
                // the zone is still added without points.
                exc.printStackTrace()
            }
            zones.add(avoidArea)
        }
        // Delivers every zone in input order, including ones that failed partway through.
        completion.invoke(zones)
    }
}
