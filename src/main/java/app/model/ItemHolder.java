package app.model;

/**
 * Where a requirement is asked: in the search or in the booking.
 */
public enum ItemHolder {
    SEARCH,
    BOOKING
}
