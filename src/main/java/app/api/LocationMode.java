package app.api;

/**
 * Where a search place comes from; the search screens pick its label, icon and what a tap does
 * by this (in declaration order): a stop of the network (NODE), a location still to be worked out
 * from the device (LOCATION, e.g. the stops nearby), a geocoding suggestion (PLACE, looked up
 * when it carries a region code), one of the customer's favourites (FAVORITE), the device's
 * current position (CURRENT_POSITION) and a plain address (ADDRESS).
 */
public enum LocationMode {
    NODE,
    LOCATION,
    PLACE,
    FAVORITE,
    CURRENT_POSITION,
    ADDRESS
}
