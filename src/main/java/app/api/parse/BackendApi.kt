/*
 * Wraps backend endpoints: each endpoint method puts its parameters into a HashMap and hands it,
 * with success and failure callbacks, to one of two companion dispatchers. sendRequest lets the
 * client's builder form the URL through buildUrl. sendQueryRequest builds the URL itself from the
 * server URL, the endpoint path, fixed app and device parameters and any query values. Both call
 * ServiceLocator.checkInitialized first and need the client field set to a ServiceLocator.
 * Instance methods that need the customer id read it from ServiceLocator.currentCustomer, and
 * validateBooking sends one request per booking, with callbacks that all share the same result
 * collections.
 */
package app.api.parse

import android.os.Build
import app.api.ErrorForwarder
import app.api.ResponseParser
import app.api.TimeDirection
import app.session.UserType
import config.ApiConfig
import app.continuations.CallbackAdapter
import app.model.Booking
import app.model.Passenger
import app.model.User
import app.payment.PaymentMethod
import app.payment.PaymentParams
import app.session.ServiceLocator
import app.session.UserType as UserRole
import app.session2.AppSession
import app.ui.callbacks.DispatchLambda
import app.ui.callbacks.ErrorHandler
import app.ui.compose.JsonUtils
import io.sentry.config.R
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.Locale

class BackendApi {
    /**
     * Must be assigned before any request, since reading an unset lateinit property throws; both
     * dispatchers also cast it to ServiceLocator, so any other ApiConfig fails with
     * ClassCastException.
     */
    lateinit var client: ApiConfig

    companion object {
        /**
         * Hands the URL built by buildUrl from function, getJson and isChuckParametersRequired to
         * the builder's request, with postJson as the body and a fixed 30000 ms timeout; success
         * and failure go in wrapped in ResponseParser and ErrorForwarder, never called directly
         * here.
         */
        @JvmOverloads
        @JvmStatic
        fun sendRequest(
            backendApi: BackendApi,
            httpMethod: HttpMethod,
            function: String,
            getJson: HashMap<String, Any>? = null,
            postJson: HashMap<String, Any>? = null,
            isChuckParametersRequired: Boolean = true,
            success: (Any?) -> Any?,
            failure: (Any?, Any?, Any?) -> Any?
        ) {
            // Runs before the client is read, on every call.
            ServiceLocator.checkInitialized()
            val apiClient = (backendApi.client as ServiceLocator).getBuilder()
            apiClient.request(
                httpMethod,
                apiClient.buildUrl(
                    function,
                    getJson,
                    isChuckParametersRequired
                ),
                postJson,
                true, 30000L,
                null,
                ResponseParser(9, success),
                ErrorForwarder(failure, 6)
            )
        }

        /**
         * Differs from sendRequest in building the URL here rather than through buildUrl, and in
         * taking the timeout from the caller (default 30000 ms).
         */
        @JvmOverloads
        @JvmStatic
        fun sendQueryRequest(
            backendApi: BackendApi,
            httpMethod: HttpMethod,
            function: String,
            getJson: HashMap<String, Any>? = null,
            postJson: HashMap<String, Any>? = null,
            timeout: Long = 30000,
            success: (Any?) -> Any?,
            failure: (Any?, Any?, Any?) -> Any?
        ) {
            ServiceLocator.checkInitialized()
            val apiClient = (backendApi.client as ServiceLocator).getBuilder()
            val config = apiClient.config as ServiceLocator
            apiClient.request(
                httpMethod, (config.getServerUrl() + "/api/function_name".replace("function_name", function))
                    .let { str ->
                        // All parameters go into the query string of the URL
                        val builder = StringBuilder(str)
                        // app_version opens the query with "?", so every later parameter joins
                        // with "&".
                        builder.append("?app_version=android:" + ServiceLocator.appVersion)
                        builder.append("&user_group=" + config.getUserType().toString().lowercase(Locale.getDefault()))
                        // territory is added only when the current territory key is non-empty;
                        // otherwise the parameter is left out entirely.
                        AppSession.currentTerritory.territoryKey.takeIf { it.isNotEmpty() }?.let { builder.append("&territory=$it") }
                        builder.append("&language=" + Locale.getDefault().language)
                        // Driver devices get a trailing underscore on device_os: model "Pixel 7"
                        // on release "14" gives "Pixel 7:14_" for a driver and "Pixel 7:14" for
                        // others, later sent as "Pixel%207:14_".
                        if (config.getUserType() == UserRole.DRIVER) {
                            builder.append("&device_os=${Build.MODEL}:${Build.VERSION.RELEASE}_")
                        } else {
                            builder.append("&device_os=${Build.MODEL}:${Build.VERSION.RELEASE}")
                        }

                        // getJson values are appended in their toString form after the fixed
                        // parameters; the only escaping done on the whole URL is turning spaces
                        // into %20.
                        getJson?.forEach {
                            builder.append("&${it.key}=${it.value}")
                        }
                        builder.toString()
                    }.replace(" ", "%20"),
                postJson,
                true, timeout,
                null,
                ResponseParser(11, success),
                ErrorForwarder(failure, 7)
            )
        }

        /**
         * sendRequest as compiled calls with default arguments reach it: [defaults] is Kotlin's
         * default-argument mask over the arguments after backendApi, a set bit for each one the
         * call left out, which then takes its default (bit 2 getJson, bit 3 postJson, bit 4
         * isChuckParametersRequired); the other bits stand for arguments always given.
         */
        @JvmStatic
        fun request(
            backendApi: BackendApi,
            httpMethod: HttpMethod,
            function: String,
            getJson: HashMap<String, Any>?,
            postJson: HashMap<String, Any>?,
            isChuckParametersRequired: Boolean,
            success: (Any?) -> Any?,
            failure: (Any?, Any?, Any?) -> Any?,
            defaults: Int
        ) {
            // Worked example: defaults 12 sets bits 4 and 8, so getJson and postJson become null,
            // while isChuckParametersRequired keeps the value passed because bit 16 is clear.
            sendRequest(backendApi, httpMethod, function, if (defaults and 4 != 0) null else getJson,
                if (defaults and 8 != 0) null else postJson, if (defaults and 16 != 0) true else isChuckParametersRequired, success, failure)
        }

        /** sendQueryRequest as compiled calls with default arguments reach it, [defaults] as above (bit 4 timeout). */
        @JvmStatic
        fun request(
            backendApi: BackendApi,
            httpMethod: HttpMethod,
            function: String,
            getJson: HashMap<String, Any>?,
            postJson: HashMap<String, Any>?,
            timeout: Long,
            success: (Any?) -> Any?,
            failure: (Any?, Any?, Any?) -> Any?,
            defaults: Int
        ) {
            // With defaults 16 the timeout becomes 30000 whatever value was passed; getJson and
            // postJson follow bits 4 and 8 as in the other overload.
            sendQueryRequest(backendApi, httpMethod, function, if (defaults and 4 != 0) null else getJson,
                if (defaults and 8 != 0) null else postJson, if (defaults and 16 != 0) 30000L else timeout, success, failure)
        }

        /**
         * Posts to "<bookingId>/change-booking-search", with only the non-null arguments in the
         * body; callbacks are wrapped in CallbackAdapter and ErrorHandler.
         */
        @JvmStatic fun changeBookingSearch(
            backendApi: BackendApi,
            bookingId: Int,
            datetime: Date? = null,
            restriction: TimeDirection? = null,
            passengers: ArrayList<Passenger>? = null,
            success: (Any?, Any?) -> Any?,
            failure: (Any?, Any?) -> Any?
        ) {
            val json = HashMap<String, Any>().apply {
                datetime?.let { d -> this["datetime"] = d.R() }
                // The restriction is sent as its toString form.
                restriction?.let { t -> this["time_restriction_type"] = t.toString() }
                passengers?.let {
                    val passengerList = JSONArray()
                    it.forEach { passenger ->
                        if (passenger.profileId == -1) {
                            passengerList.put(passenger.toJson())
                        } else {
                            passengerList.put(HashMap<String, Any>().apply {
                                put("customer_passenger_profile", passenger.profileId)
                            })
                        }
                    }
                    this["passengers"] = passengerList
                }
            }

            sendRequest(backendApi,
                HttpMethod.POST,
                "$bookingId/change-booking-search",
                postJson = json, success = CallbackAdapter(success, 5), failure = ErrorHandler(failure, 3)
            )
        }

        /**
         * query and limit go to buildUrl as query values only when given; with neither, an empty
         * map rather than null is passed.
         */
        @JvmOverloads @JvmStatic fun searchNodes(backendApi: BackendApi, query: String? = null, limit: Int? = null, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
            val getJson = HashMap<String, Any>().apply {
                query?.let { this["search"] = it }
                limit?.let { this["limit"] = it }
            }
            sendRequest(backendApi, HttpMethod.GET, "search-nodes", getJson, success = SuccessCallbackLambda(18, success), failure = ErrorCallbackLambda(failure, 18))
        }

        @JvmOverloads
        @JvmStatic fun updateUserProfile(
            backendApi: BackendApi,
            email: String?,
            firstName: String?,
            lastName: String?,
            optInMarket: Boolean? = null,
            customFields: JSONObject? = null,
            success: (Any?) -> Any?,
            failure: (Any?, Any?, Any?) -> Any?
        ) {
            // Only non-null fields enter the body, so a field left null is absent from the
            // request, not sent as null; buildUrl gets isChuckParametersRequired false.
            val json = HashMap<String, Any>()
            email?.let { json["email"] = it }
            firstName?.let { json["first_name"] = firstName }
            lastName?.let { json["last_name"] = lastName }
            optInMarket?.let { json["opt_in_market"] = optInMarket!! }
            customFields?.let { json["custom_fields"] = customFields }
            sendRequest(backendApi, HttpMethod.POST, "update-user-profile", postJson = json, isChuckParametersRequired = false, success = SuccessCallbackLambda(24, success), failure = ErrorForwarder(failure, 14))
        }
    }

    fun cancelReservation(bookingId: Int, cancellationReason: String, comment: String?, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        val json = HashMap<String, Any>().apply {
            // The booking id is sent as a string under reservation_id.
            put("reservation_id", bookingId.toString())
            put("cancellation_reason", cancellationReason)
            comment?.let { put("comment", it) }
        }
        sendRequest(this, HttpMethod.POST, "comment-cancelled-reservation", postJson = json, success = ResponseParser(14, success), failure = ErrorHandler(failure, 7))
    }

    fun getPassengers(bookingId: Int, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        // Fails with an exception unless currentCustomer is a non-null User.
        val user = ServiceLocator.currentCustomer as User
        // Customer 42 and booking 7 give "customers/42/bookings/7/passengers/", which
        // sendQueryRequest puts after "/api/".
        val path = String.format("customers/%s/bookings/%s/passengers/", user.id, bookingId)
        sendQueryRequest(this, HttpMethod.GET, path, success = ResponseParser(21, success), failure = ErrorHandler(failure, 13))
    }

    fun getApplicableDiscountProfiles(propositionId: Int, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        val json = HashMap<String, Any>()
        // The proposition id is sent as an Int in the POST body.
        json["customer_proposition_id"] = propositionId
        sendRequest(this, HttpMethod.POST, "get-applicable-discount-profiles-for-customer-proposition", postJson = json, success = ResponseParser(23, success), failure = ErrorHandler(failure, 15))
    }

    fun getCancellationReasons(success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        sendRequest(this, HttpMethod.GET, "get-cancellation-reasons", success = ResponseParser(26, success), failure = ErrorHandler(failure, 18))
    }

    fun getNotifications(success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        // Same customer cast as in getPassengers; the path is then sent through sendQueryRequest.
        val path = String.format("customers/%s/notifications-center/", (ServiceLocator.currentCustomer as User).id)
        val json = HashMap<String, Any>().apply {
            // "days=7" is appended after the fixed query parameters.
            put("days", "7")
        }
        sendQueryRequest(this, HttpMethod.GET, path, json, success = SuccessCallbackLambda(0, success), failure = ErrorHandler(failure, 24))
    }

    /**
     * discount_info is always present in the body: the given array, or an empty JSONArray when
     * discountInfo is null. DispatchLambda also receives the proposition, so the success handler
     * gets it together with the response.
     */
    fun getPropositionPrice(proposition: Booking, discountInfo: JSONArray? = null, promoCode: String? = null, success: (Any?, Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        val json = HashMap<String, Any>().apply {
            put("customer_proposition_id", proposition.id)
            discountInfo?.let { this["discount_info"] = it } ?: put("discount_info", JSONArray())
            promoCode?.let { put("promo_code", it) }
            promoCode?.let { put("promo_code", it) }
        }
        sendRequest(this, HttpMethod.POST, "get-customer-proposition-price", postJson = json, success = DispatchLambda(proposition, 19, success), failure = ErrorHandler(failure, 26))
    }

    fun getCurrentInAppNotifications(success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        sendRequest(this, HttpMethod.GET, "get-current-inapp-notifications", success = SuccessCallbackLambda(2, success), failure = ErrorHandler(failure, 29))
    }

    /**
     * The page size is fixed at 10 and offset comes from the caller, so offset 20 asks for the
     * window starting at 20.
     */
    fun getNextBookings(offset: Int, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        val json = HashMap<String, Any>().apply {
            put("limit", 10)
            put("offset", offset)
        }
        sendRequest(this, HttpMethod.GET, "get-customer-next-bookings", json, success = SuccessCallbackLambda(3, success), failure = ErrorCallbackLambda(failure, 0))
    }

    fun getProposition(propositionId: Int, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        // Propositions are read through sendQueryRequest, so the id sits in the path and the fixed
        // parameters go in the query string.
        val path = String.format("propositions/%s/", propositionId)
        sendQueryRequest(this, HttpMethod.GET, path, success = SuccessCallbackLambda(10, success), failure = ErrorCallbackLambda(failure, 8))
    }

    fun getWaitingList(success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        // Same customer cast as in getPassengers.
        val path = String.format("customers/%s/waitinglist/", (ServiceLocator.currentCustomer as User).id)
        sendQueryRequest(this, HttpMethod.GET, path, success = SuccessCallbackLambda(13, success), failure = ErrorCallbackLambda(failure, 11))
    }

    fun signIn(type: UserType, identifier: String, password: String, success: (Any?) -> Any?, failure: (Any?, Any?, Any?) -> Any?) {
        // The identifier is always sent under "email"; the type argument does not enter the
        // request.
        val json = HashMap<String, Any>().apply {
            put("email", identifier)
            put("password", password)
        }
        sendRequest(this, HttpMethod.POST, "signin", postJson = json, isChuckParametersRequired = false, success = SuccessCallbackLambda(15, success), failure = ErrorForwarder(failure, 11))
    }

    fun purchaseCredit(creditAmount: Float, creditPurchasingPrice: Float, payment: PaymentParams, success: (Any?, Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        // The payment is serialised with JsonUtils.toJson over payment.toMap(), the same form
        // validateBooking uses.
        val json = HashMap<String, Any>().apply {
            put("credit_amount", creditAmount)
            put("credit_purchasing_price", creditPurchasingPrice)
            put("payment", JsonUtils.toJson(payment.toMap()))
        }
        sendRequest(this, HttpMethod.POST, "purchase-credit", postJson = json, success = CallbackAdapter(success, 10), failure = ErrorCallbackLambda(failure, 15))
    }

    /**
     * Sends one validate-booking request per map entry without waiting between them; there is no
     * success parameter, since results go to BookingResultCollector objects that all share
     * successBookings, validateQueue, bookingMap and failure.
     */
    fun validateBooking(
        bookingMap: HashMap<Int, Booking>,
        discountInfo: JSONArray? = null,
        paymentParam: PaymentParams,
        failure: (Any?, Any?, Any?) -> Any?
    ) {
        val successBookings = HashMap<Int, Booking>()
        var payment = paymentParam
        val validateQueue = ArrayList<Int>()
        // The map key is sent as reservation_history_id and the booking's own id as
        // selected_ride_proposal_id; HashMap iteration order is not insertion order, so requests
        // leave in no set order.
        for ((reservationHistoryId, booking) in bookingMap) {
            // Bookings without a price are validated with the free payment method
            if (booking.price <= 0) payment = PaymentMethod.FREE
            val selectedOfferId = booking.id
            val promoCode = booking.promoCode?.code
            // The success and failure collectors get the same shared collections, in a different
            // argument order, so every response, whatever its outcome, lands in the same state.
            val weakCollector = BookingResultCollector(successBookings, booking, validateQueue, bookingMap, failure)
            val weakFailure = BookingResultCollector(successBookings, booking, bookingMap, failure, validateQueue)
            val json = HashMap<String, Any>().apply {
                put("payment", JsonUtils.toJson(payment.toMap()))
                put("reservation_history_id", reservationHistoryId)
                put("selected_ride_proposal_id", selectedOfferId)
                // An empty promo code is left out, the same as a missing one.
                promoCode?.let { if (it.isNotEmpty()) put("promo_code", it) }
                discountInfo?.let { put("discount_info", it) }
            }
            sendRequest(this, HttpMethod.POST, "validate-booking", postJson = json, success = CallbackAdapter(weakCollector, 15), failure = ErrorCallbackLambda(weakFailure, 26))
            // Resets the payment so a free booking affects only its own request: with booking A at
            // price 0 and B at 12, A is sent with PaymentMethod.FREE and B with paymentParam.
            payment = paymentParam
        }
    }
    
    /** Asks the server to send a validation code to [phoneNumber] by [channel] (e.g. "sms"). */
    fun requestVerificationCode(phoneNumber: String, channel: String, success: (Any?) -> Any?, failure: (Any?, Any?, Any?) -> Any?) {
        // Unlike most methods here, success and failure go to sendRequest unwrapped.
        val json = HashMap<String, Any>().apply {
            put("phone_number", phoneNumber)
            put("channel", channel)
        }
        sendRequest(this, HttpMethod.POST, "get-phone-number-validation-code", postJson = json, success = success, failure = failure)
    }

    /** Changes the signed-in customer's phone number; the server answers by sending a validation code to it. */
    fun updatePhoneNumber(countryCode: String, phoneNumber: String, success: (Any?) -> Any?, failure: (Any?, Any?, Any?) -> Any?) {
        // Sent as PUT through sendQueryRequest, with the customer id in the path and the phone
        // fields in the body.
        val path = String.format("customers/%s/change-phone-number/", (ServiceLocator.currentCustomer as User).id)
        val json = HashMap<String, Any>().apply {
            put("phone_number", phoneNumber)
            put("country_code", countryCode)
        }
        sendQueryRequest(this, HttpMethod.PUT, path, postJson = json, success = success, failure = failure)
    }

    fun validatePhoneNumber(phoneNumber: String, validationCode: String, success: (Any?, Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
        // Posted with isChuckParametersRequired false, as signIn and updateUserProfile are.
        val json = HashMap<String, Any>().apply {
            put("validation_code", validationCode)
            put("phone_number", phoneNumber)
        }
        sendRequest(this, HttpMethod.POST, "validate-phone-number", postJson = json, isChuckParametersRequired = false, success = CallbackAdapter(success, 16), failure = ErrorCallbackLambda(failure, 27))
    }
}
