/*
 * Parses a JSON response into model objects and passes them to a four-argument listener, with kind
 * choosing the layout. Kind 0 builds a User from "user" and attaches an optional last reservation
 * to rate, a favorite, a Promotion built from "sponsor_code" and discount profiles. It then
 * reports popup, user, favorite and local territories. Any other kind builds a Reservation, a
 * standard-node Booking and one Booking per proposed date-time, plus a message. A missing required
 * key throws JSONException out of invoke. Only the sponsor code fields catch it.
 */
package app.api.parse

import app.config.Territory
import app.model.Booking
import app.model.Booking2
import app.model.DiscountType
import app.model.Favorite
import app.model.Itinerary
import app.model.Popup
import app.model.Promotion
import app.model.Reservation
import app.model.User
import app.ui.util2.ComposeUtils
import app.util.EnumUtils
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject

class UserResponseHandler(
    @JvmField val listener: (Any?, Any?, Any?, Any?) -> Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val jsResponse = p1 as JSONObject
                // Each optional object is read only when ComposeUtils.isJsonNull says it is not
                // null. Otherwise its model stays null.
                val jsReservation =
                    if (!ComposeUtils.isJsonNull("last_reservation_to_rate", jsResponse)) jsResponse.getJSONObject("last_reservation_to_rate") else null
                val jsUser = jsResponse.getJSONObject("user")
                val jsFavorite =
                    if (!ComposeUtils.isJsonNull("favorite", jsResponse)) jsResponse.getJSONObject("favorite") else null
                val jsPopup =
                    if (!ComposeUtils.isJsonNull("popup", jsResponse)) jsResponse.getJSONObject("popup") else null
                val jsContract =
                    if (!ComposeUtils.isJsonNull("sponsor_code", jsResponse)) jsResponse.getJSONObject("sponsor_code") else null

                // "territory_parameters" and its "locals" array are required. An empty array gives
                // an empty territory list.
                val jsLocalTerritories = jsResponse.getJSONObject("territory_parameters")
                val jsLocals = jsLocalTerritories.getJSONArray("locals")
                val localTerritories = ArrayList<Territory>()
                for (i in 0 until jsLocals.length()) {
                    localTerritories.add(Territory(jsLocals.get(i) as JSONObject))
                }


                val popup = if (jsPopup != null) Popup(jsPopup) else null
                val user = User(jsUser)
                // Set on the User after it is built, so a missing reservation writes null.
                user.lastReservationToRate =
                    if (jsReservation != null) Booking2(jsReservation) else null
                val favorite = if (jsFavorite != null) Favorite(jsFavorite) else null
                user.favorite = favorite
                // Defaults are set before any field is read, so a field that fails or is absent
                // keeps id -1, name "", PERCENTAGE and amount -1.0.
                val contract = if (jsContract != null) {
                    val promotion = Promotion()
                    promotion.errors = HashMap()
                    promotion.json = JSONObject()
                    promotion.id = -1
                    promotion.name = ""
                    promotion.promoType = DiscountType.PERCENTAGE
                    promotion.amount = -1.0
                    try {
                        promotion.json = jsContract
                        // A field that fails to parse is recorded in errors and falls back to its default
                        val id: Int? = try {
                            // isNull is true for a missing key or a JSON null, so either one gives
                            // the default without an error entry. A value of the wrong type throws
                            // instead. For example, "id": "abc" stores the exception text under
                            // "id" and leaves id at -1.
                            if (!jsContract.isNull("id")) jsContract.getInt("id") else null
                        } catch (e: JSONException) {
                            promotion.errors.put("id", e.toString())
                            null
                        }
                        promotion.id = id ?: -1
                        val name: String? = try {
                            // promotion.json is jsContract from the assignment above, so the null
                            // check and the read use the same object.
                            if (!promotion.json.isNull("name")) jsContract.getString("name") else null
                        } catch (e: JSONException) {
                            promotion.errors.put("name", e.toString())
                            null
                        }
                        promotion.name = name ?: ""
                        val promoType: String? = try {
                            if (!promotion.json.isNull("promo_type")) jsContract.getString("promo_type") else null
                        } catch (e: JSONException) {
                            promotion.errors.put("promo_type", e.toString())
                            null
                        }
                        promotion.promoType =
                            EnumUtils.fromString(DiscountType.values(), promoType ?: "PERCENTAGE")
                        val amount: Double? = try {
                            if (!promotion.json.isNull("amount")) jsContract.getDouble("amount") else null
                        } catch (e: JSONException) {
                            promotion.errors.put("amount", e.toString())
                            null
                        }
                        promotion.amount = amount ?: -1.0
                        val usageCounter: Int? = try {
                            if (!promotion.json.isNull("usage_counter")) jsContract.getInt("usage_counter") else null
                        } catch (e: JSONException) {
                            promotion.errors.put("usage_counter", e.toString())
                            null
                        }
                        // usageCounter has no value before this point, so it is 0 when absent or
                        // unreadable.
                        promotion.usageCounter = usageCounter ?: 0
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    promotion
                } else null
                user.promotion = contract

                // Discount profiles are optional. When the key is absent, user.discountProfiles is
                // left as User set it.
                if (jsResponse.has("available_discount_profiles")) {
                    val jsProfiles = jsResponse.getJSONArray("available_discount_profiles")
                    val profiles = ArrayList<Itinerary>()
                    for (i in 0 until jsProfiles.length()) {
                        // Each profile entry is built as an Itinerary and must be a JSON object.
                        profiles.add(Itinerary(jsProfiles.get(i) as JSONObject))
                    }
                    user.discountProfiles = profiles
                }
                // The argument order is popup, user, favorite, territories. Popup and favorite may
                // be null.
                listener.invoke(popup, user, favorite, localTerritories)
            }

            else -> {
                val jsResponse = p1 as JSONObject
                // "message" is required. The literal text "null" becomes Kotlin null.
                val message = jsResponse.getString("message").let { msg ->
                    if (msg != "null") msg else null
                }
                val jsReservationInfo = jsResponse.getJSONObject("reservation_info")
                val reservationInfo = Reservation(jsReservationInfo)
                val jsReservation = jsResponse.getJSONObject("standard_node")
                val reservationStandardNode = Booking(jsReservation)

                // The proposed date-times are read from inside "reservation_info", not from the
                // top level.
                val jsProposedDateTimes = jsReservationInfo.getJSONArray("proposed_datetimes")
                val pDateTimes = ArrayList<Booking>()
                for (i in 0 until jsProposedDateTimes.length()) {
                    pDateTimes.add(Booking(jsProposedDateTimes.get(i) as JSONObject))
                }
                // The argument order is reservation info, standard-node booking, proposed
                // bookings, message.
                listener.invoke(reservationInfo, reservationStandardNode, pDateTimes, message)
            }
        }
        return Unit
    }
}
