package utils

import app.api.parse.HttpMethod
import client.ApiClient

/**
 * Calls an API function of the backend with body as its parameters: the answer goes to success,
 * a failure to failure as (message, status).
 */
fun request(
    client: ApiClient,
    method: HttpMethod,
    function: String,
    body: Map<String, Any>,
    success: (Any?) -> Any?,
    failure: (Any?, Any?) -> Any?,
) {
    client.sendRequest(method, function, null, body, true, null, success) { message: Any?, status: Any?, _: Any? ->
        failure(message, status)
    }
}
