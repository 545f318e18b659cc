package io.sentry.config

import java.util.Date

/** The date-time as the API writes it (ISO 8601 with offset), as a_2.R gives it. */
fun Date.R(): String = a_2.R(this)
