/*
 * Holds a single-function object whose invoke switches on the caseId fixed at construction, then
 * forwards the incoming value to continuation. Each case casts the value to the type it expects.
 * Some cases pass it on unchanged, some build a model object from JSON, and some pull out one
 * field or a list. Cases 9 to 11 call refresh on the test manager from ServiceLocator before
 * forwarding. Case 8 alone returns something other than Unit: it wraps the Request and
 * continuation in a ResultCallback instead of calling continuation.
 */
package app.api

import app.session2.AppSession as Session
import app.model.AccountInfo
import app.model.BankAccount
import app.model.Booking2
import app.model.Itinerary
import app.model.ItemHolder as MetaKey
import app.model.Passenger
import app.model.PassengerRequirement
import app.model.PassengerType
import app.model.SearchResponse
import app.request.Request
import app.request.ResultCallback
import app.session.ServiceLocator
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns a response value into what [continuation] expects; [caseId] selects the conversion.
 */
class ResponseParser(val caseId: Int, val continuation: (Any?) -> Any?) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Every branch except case 8 returns Unit. A cast to the wrong type throws ClassCastException,
     * and a missing key throws JSONException from the org.json getters, so continuation is skipped
     * in both cases.
     */
    override operator fun invoke(p1: Any?): Any? {
        val id = caseId

        // Cases 0 to 7, 12, 16 and 18 only check the type by casting and pass the same object on.
        // Any caseId not listed, including negative ones, falls to the else branch.
        when (id) {
            0 -> {
                val jsonObject = p1 as JSONObject
                continuation.invoke(jsonObject)
                return Unit
            }

            1 -> {
                val list = p1 as List<*>
                continuation.invoke(list)
                return Unit
            }

            2 -> {
                val pJson = p1 as JSONObject
                continuation.invoke(pJson)
                return Unit
            }

            3 -> {
                val passenger = p1 as Passenger
                continuation.invoke(passenger)
                return Unit
            }

            4 -> {
                val pPassenger = p1 as Passenger
                continuation.invoke(pPassenger)
                return Unit
            }

            5 -> {
                val passengerType = p1 as String
                continuation.invoke(passengerType)
                return Unit
            }

            6 -> {
                val varParse = p1 as String
                continuation.invoke(varParse)
                return Unit
            }

            7 -> {
                val s = p1 as Session
                continuation.invoke(s)
                return Unit
            }

            8 -> {
                val ir = p1 as Request
                // continuation is not called here; it is kept inside the returned ResultCallback,
                // which the caller receives in place of Unit.
                return ResultCallback(ir, continuation)
            }

            9 -> {
                val json = p1 as JSONObject
                // refresh runs before continuation, so if refresh throws, continuation is never
                // called.
                ServiceLocator.getTestManager().refresh()
                continuation.invoke(json)
                return Unit
            }

            10 -> {
                val id = p1 as String
                ServiceLocator.getTestManager().refresh()
                continuation.invoke(id)
                return Unit
            }

            11 -> {
                val obj = p1 as JSONObject
                ServiceLocator.getTestManager().refresh()
                continuation.invoke(obj)
                return Unit
            }

            12 -> {
                val pObj = p1 as JSONObject
                continuation.invoke(pObj)
                return Unit
            }

            13 -> {
                val json = p1 as JSONObject
                // Booking2 is built straight from the whole response object; the nested "bookings"
                // array is read only in case 27.
                val booking = Booking2(json)
                continuation.invoke(booking)
                return Unit
            }

            14 -> {
                val json = p1 as JSONObject
                // The same extraction appears in case 19; a response without "message" throws here
                // instead of reaching continuation.
                val m = json.getString("message")
                continuation.invoke(m)
                return Unit
            }

            15 -> {
                val json = p1 as JSONObject
                val account = BankAccount(json)
                continuation.invoke(account)
                return Unit
            }

            16 -> {
                val json = p1 as JSONObject
                continuation.invoke(json)
                return Unit
            }

            17 -> {
                val json = p1 as JSONObject
                val passenger = Passenger(json)
                continuation.invoke(passenger)
                return Unit
            }

            18 -> {
                val json = p1 as JSONObject
                continuation.invoke(json)
                return Unit
            }

            19 -> {
                val json = p1 as JSONObject
                val m = json.getString("message")
                continuation.invoke(m)
                return Unit
            }

            20 -> {
                val json = p1 as JSONObject
                // An empty "results" array yields an empty list, and continuation is still called
                // with it.
                val array = json.getJSONArray("results")
                val passengerTypes = (0 until array.length()).map { index: Int ->
                    val obj = array.get(index) as JSONObject
                    // A fresh PassengerType is created for each array element, so errors recorded
                    // for one element never show up on another.
                    val item = PassengerType()
                    try {
                        // item.json must be set first because the isNull checks below read it;
                        // here it is the same object as obj.
                        item.json = obj
                        // Each field falls back to its default; read failures are recorded per key.
                        val typeId: Int? = try {
                            // org.json isNull is true both for an absent key and for an explicit
                            // null, so either case falls through to the default without recording
                            // an error.
                            if (!item.json.isNull("id")) obj.getInt("id") else null
                        } catch (e: JSONException) {
                            item.errors.put("id", e.toString())
                            null
                        }
                        // For example, {"id": null} gives id -1 with no error entry, while {"id":
                        // "abc"} makes getInt throw, so errors["id"] holds the exception text and
                        // id is still -1.
                        item.id = typeId ?: -1
                        val type: Int? = try {
                            if (!item.json.isNull("passenger_type")) obj.getInt("passenger_type") else null
                        } catch (e: JSONException) {
                            item.errors.put("passenger_type", e.toString())
                            null
                        }
                        item.type = type ?: -1
                        val typeDisplay: String? = try {
                            if (!item.json.isNull("passenger_type_display")) obj.getString("passenger_type_display") else null
                        } catch (e: JSONException) {
                            item.errors.put("passenger_type_display", e.toString())
                            null
                        }
                        item.typeDisplay = typeDisplay ?: ""
                        val ageMin: Int? = try {
                            if (!item.json.isNull("age_min")) obj.getInt("age_min") else null
                        } catch (e: JSONException) {
                            item.errors.put("age_min", e.toString())
                            null
                        }
                        // The age bounds default to 0 rather than -1, so a missing age_min and an
                        // explicit 0 cannot be told apart afterwards.
                        item.ageMin = ageMin ?: 0
                        val ageMax: Int? = try {
                            if (!item.json.isNull("age_max")) obj.getInt("age_max") else null
                        } catch (e: JSONException) {
                            item.errors.put("age_max", e.toString())
                            null
                        }
                        item.ageMax = ageMax ?: 0
                        val isEnabled: Boolean? = try {
                            if (!item.json.isNull("is_enabled")) obj.getBoolean("is_enabled") else null
                        } catch (e: JSONException) {
                            item.errors.put("is_enabled", e.toString())
                            null
                        }
                        // A missing, null or unreadable is_enabled all end up false.
                        item.isEnabled = isEnabled == true
                    } catch (e: JSONException) {
                        item.parseErrors[e.toString()] = e.printStackTrace().toString()
                    }
                    item
                }
                continuation.invoke(passengerTypes)
                return Unit
            }

            21 -> {
                val json = p1 as JSONObject
                val array = json.getJSONArray("results")
                val passengerList = (0 until array.length()).map { index: Int ->
                    val obj = array.getJSONObject(index)
                    // getJSONObject throws JSONException for a non-object element, whereas cases
                    // 22, 23 and 27 use a cast, which throws ClassCastException instead.
                    Passenger(obj)
                }
                continuation.invoke(passengerList)
                return Unit
            }

            22 -> {
                val json = p1 as JSONObject
                val array = json.getJSONArray("results")
                val accounts = (0 until array.length()).map { index: Int ->
                    val obj = array.get(index) as JSONObject
                    BankAccount(obj)
                }
                continuation.invoke(accounts)
                return Unit
            }

            23 -> {
                val json = p1 as JSONObject
                val array = json.getJSONArray("results")
                val itineraries = (0 until array.length()).map { index: Int ->
                    val obj = array.get(index) as JSONObject
                    Itinerary(obj)
                }
                continuation.invoke(itineraries)
                return Unit
            }

            24 -> {
                val json = p1 as JSONObject
                val array = json.getJSONArray("results")
                // Each result becomes a pair of its PassengerRequirement and its "nb_units" count;
                // a missing key in any element aborts the whole sum.
                val total = (0 until array.length()).map {
                    val obj = array[it] as JSONObject
                    val numberOfUnits = obj.getInt("nb_units")
                    val passengerRequirement = obj.getJSONObject("passenger_requirement")
                    Pair(PassengerRequirement(passengerRequirement), numberOfUnits)
                }.filter {
                    // Only requirements whose meta key equals MetaKey.SEARCH are counted.
                    it.first.meta.key == MetaKey.SEARCH
                }.toMap().map {
                    it.value
                }.sum()
                continuation.invoke(total)
                return Unit
            }

            25 -> {
                val json = p1 as JSONObject
                val searchResponse = SearchResponse(json)
                continuation.invoke(searchResponse)
                return Unit
            }

            26 -> {
                val json = p1 as JSONObject
                // Each element is cast to String, so a number or object in the array throws
                // ClassCastException.
                val array = json.getJSONArray("cancellation_reasons")
                val reasons = (0 until array.length()).map { index: Int ->
                    array.get(index) as String
                }
                continuation.invoke(reasons)
                return Unit
            }

            27 -> {
                val json = p1 as JSONObject
                val array = json.getJSONArray("bookings")
                val bookings = (0 until array.length()).map { index: Int ->
                    val obj = array.get(index) as JSONObject
                    // Each element of "bookings" becomes its own Booking2, unlike case 13, which
                    // builds one Booking2 from the whole response.
                    Booking2(obj)
                }
                continuation.invoke(bookings)
                return Unit
            }

            28 -> {
                val json = p1 as JSONObject
                // getDouble throws JSONException when "credit_balance" is absent, so continuation
                // receives only a real Double.
                val balance = json.getDouble("credit_balance")
                continuation.invoke(balance)
                return Unit
            }

            else -> {
                // Every caseId outside 0 to 28 lands here and is treated as an account response.
                val json = p1 as JSONObject
                val accountInfo = AccountInfo(json)
                continuation.invoke(accountInfo)
                return Unit
            }
        }
    }

}
