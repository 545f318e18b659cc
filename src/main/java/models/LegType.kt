package models

/** How a leg of a fixed-line trip is travelled (the API's section "type"). */
@Suppress("EnumEntryName")
enum class LegType {
    walking,
    bus,
    ralbetia_drt;

    companion object {
        /** The type named by the API, walking when unknown. */
        @JvmStatic
        fun of(name: String?): LegType = values().firstOrNull { it.name == name } ?: walking
    }
}
