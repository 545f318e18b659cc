package app.api;

/**
 * Where a search place comes from: a stop of the network, or one of the customer's favourites.
 */
public enum LocationMode {
    NODE,
    FAVORITE
}
