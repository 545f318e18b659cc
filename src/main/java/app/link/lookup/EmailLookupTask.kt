package app.link.lookup

import app.link.state.SignUpState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Looks an entered e-mail up once typing has paused: after [DEBOUNCE_MS] without a newer e-mail
 * (a newer one cancels this task), the form shows it is verifying and [onLookup] gets the e-mail.
 * [continuation] is the caller's, unused.
 */
class EmailLookupTask(
    private val onStateChange: (SignUpState) -> Unit,
    private val onLookup: Function1<Any?, Unit>,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(DEBOUNCE_MS)
        if (scope.isActive) {
            onStateChange(SignUpState.VerifyingEmail)
            onLookup(email)
        }
    }

    companion object {
        const val DEBOUNCE_MS = 1000L
    }
}
