package app.items

/** A legal page link of the service information: its tag (what a click opens) and its label. */
data class LegalLink(val tag: String, val label: String)
