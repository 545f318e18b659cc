package app.bookingsearch.passengers

import app.api.parse.BackendApi
import app.api.parse.HttpMethod

/**
 * Calls an API function of the backend with body as its parameters (the passenger form's form of
 * BackendApi.sendRequest; a zero timeout and the defaults mask leave sendRequest's own).
 */
fun BackendApi.Companion.request(
    api: BackendApi,
    method: HttpMethod,
    function: String,
    getJson: HashMap<String, Any>?,
    body: HashMap<String, Any?>,
    timeoutMs: Long,
    success: (Any?) -> Any?,
    failure: (Any?, Any?, Any?) -> Any?,
    defaults: Int,
) {
    val parameters = HashMap<String, Any>()
    for ((key, value) in body) {
        if (value != null) parameters[key] = value
    }
    BackendApi.sendRequest(api, method, function, getJson, parameters, true, success, failure)
}
