package customers

import java.util.Timer

/**
 * The payment customer session of the signed-in user, and the timer that ends it when it expires.
 * A screen that needs a fresh session cancels the timer and forgets the session.
 */
object CustomerSessionHolder {
    @JvmField
    var session: Any? = null

    @JvmField
    var expiryTimer = Timer("customer-session-expiry", true)
}
