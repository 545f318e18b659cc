package app.link.email

import kotlinx.coroutines.Job

/** The e-mail look-up running for the sign-up form (null when none). */
class EmailLookupState {
    var job: Job? = null
}
