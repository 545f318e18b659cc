package app.model

/**
 * The kind of a requirement item, with the value the API writes for it.
 */
enum class ItemType(val value: String) {
    WHEELCHAIR("prm"),
    OTHER("other");

    companion object {
        /** The constant with this value; OTHER for a value no constant has. */
        @JvmStatic
        fun fromValue(value: String): ItemType = entries.firstOrNull { it.value == value } ?: OTHER
    }
}
