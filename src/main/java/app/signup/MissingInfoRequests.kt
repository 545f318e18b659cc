package app.signup

import android.util.Log
import app.api.ApiClientHolder
import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import java.lang.ref.WeakReference

/**
 * BackendApi.sendQueryRequest as the missing information screen calls it, with the Kotlin
 * default-argument mask ([defaults]) it carries: a timeout of 0 or less waits the default 30 s.
 */
fun BackendApi.Companion.sendQueryRequest(
    backendApi: BackendApi,
    httpMethod: HttpMethod,
    function: String,
    getJson: HashMap<String, Any>?,
    postJson: HashMap<String, *>?,
    timeout: Long,
    success: (Any?) -> Any?,
    failure: (Any?, Any?, Any?) -> Any?,
    defaults: Int
) {
    @Suppress("UNCHECKED_CAST")
    BackendApi.sendQueryRequest(
        backendApi, httpMethod, function, getJson, postJson as HashMap<String, Any>?,
        if (timeout > 0) timeout else 30000L, success, failure
    )
}

/** The backend API the sign-in service talks to (held weakly). */
@Suppress("UNCHECKED_CAST")
val ApiClientHolder.client: WeakReference<BackendApi>
    get() = apiRef as WeakReference<BackendApi>

/**
 * Told when the single sign-on end-session page could not be opened on sign-out: the user is
 * already signed out on this device, so the message is only logged.
 */
object SignOutCallback : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        Log.w("SignOut", "Single sign-on session not ended: $message")
        return Unit
    }
}
