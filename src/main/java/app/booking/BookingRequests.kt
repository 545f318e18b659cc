package app.booking

import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import app.model.Booking2
import app.model.User
import app.session.ServiceLocator
import org.json.JSONObject

/**
 * Loads one of the customer's bookings as it stands now (customers/<customer>/bookings/<id>/).
 * failure receives the error message.
 */
fun BackendApi.fetchBooking(bookingId: Int, success: (Booking2) -> Any?, failure: (Any?) -> Any?) {
    val user = ServiceLocator.currentCustomer as User
    (client as ServiceLocator).getBuilder().sendRequest(
        HttpMethod.GET,
        String.format("customers/%s/bookings/%s/", user.id, bookingId),
        null,
        null,
        true,
        null,
        { json: Any? -> success(Booking2(json as JSONObject)) },
        { message: Any?, _: Any?, _: Any? -> failure(message) }
    )
}

/**
 * A request with the app's common query parameters (BackendApi.sendQueryRequest): getJson goes to
 * the query string, postJson is the body; a timeout of 0 or less waits the default 30 s.
 */
fun BackendApi.request(
    method: HttpMethod,
    function: String,
    getJson: HashMap<String, Any>?,
    postJson: HashMap<String, Any>?,
    timeout: Long,
    success: (Any?) -> Any?,
    failure: (Any?, Any?, Any?) -> Any?
) {
    BackendApi.sendQueryRequest(this, method, function, getJson, postJson, if (timeout > 0) timeout else 30000L, success, failure)
}

/** Loads the signed-in customer again (customers/me/, the customer of customerId). */
fun app.api.ApiClientHolder.fetchCustomer(customerId: Int?, success: (Any?) -> Any?, failure: (Any?, Any?) -> Any?) {
    execute(success, failure)
}

/** A request with data as its body (BackendApi.sendRequest): onSuccess gets the answer, onFailure (message, code, body). */
fun BackendApi.sendRequest(
    method: HttpMethod,
    function: String,
    data: HashMap<String, Any>? = null,
    onSuccess: (Any?) -> Any?,
    onFailure: (Any?, Any?, Any?) -> Any?
) {
    BackendApi.sendRequest(this, method, function, null, data, true, onSuccess, onFailure)
}

/** [request] under the name the comment dialog calls it (BookingCommentClickListener). */
fun BackendApi.sendRequest(
    method: HttpMethod,
    function: String,
    getJson: HashMap<String, Any>?,
    postJson: HashMap<String, Any>?,
    timeout: Long,
    success: (Any?) -> Any?,
    failure: (Any?, Any?, Any?) -> Any?
) = request(method, function, getJson, postJson, timeout, success, failure)
