package map

/** How a route drawn on the map was made: a walk from the user's geolocation, or a ride. */
enum class RouteMode {
    WALK_FROM_GEOLOCATION,
    RIDE
}
