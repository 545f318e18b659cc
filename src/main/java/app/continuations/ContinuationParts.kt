package app.continuations

import customers.CustomerSessionHolder

/** The payment customer session, read before a customer-session flow (null when none was started). */
val CustomerSessionHolder.state: Any?
    get() = session
