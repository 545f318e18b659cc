package app.serviceinfo

/** How the service can be contacted. */
enum class ContactType {
    PHONE,
    EMAIL,
    CONTACT_FORM,
}

/** A way to contact the service: its label, the number, address or form URL, and its kind. */
data class ContactItem(val label: String, val value: String, val type: ContactType)
