package app.ui.lambdas;

/**
 * The part of a route drawn on the map: the walks to the pickup and from the drop-off are drawn
 * green, an unreachable leg red.
 */
public enum RouteType {
    WALK_TO_PICKUP,
    WALK_FROM_DROPOFF,
    UNREACHABLE
}
