package app.info

/** A row of the service information: its title, the text or page it opens (url) and its analytics label. */
data class InfoEntry(val title: String, val url: String, val label: String)
