package app.api;

/**
 * What the requested time of a ride bounds: its departure or arrival, its pickup or dropoff.
 */
public enum TimeDirection {
    DEPARTURE,
    ARRIVAL,
    PICKUP,
    DROPOFF
}
