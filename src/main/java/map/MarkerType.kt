package map

/** What a marker on a map stands for; it picks the marker's look. */
enum class MarkerType {
    NODE,
    PICKUP,
    DEPARTURE,
    DROPOFF,
    ARRIVAL,
    DEPARTURE_FIXED_LINE,
    ARRIVAL_FIXED_LINE,
    BUS,
}
