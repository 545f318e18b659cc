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
    val user = ServiceLocator.currentScreen as User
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
