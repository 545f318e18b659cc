package app.model;

/**
 * The state of a booking as the API writes it in "status" (or "state").
 */
public enum BookingState {
    VALIDATED,
    ONBOARD,
    DROPPED_OFF,
    NO_SHOW,
    CANCELED_BY_CUSTOMER,
    CANCELED_BY_DRIVER,
    CANCELED_BY_ADMIN,
    CANCELED_BY_SYSTEM;

    /** The state named by text, or fallback when the text names none. */
    public static BookingState from(String text, BookingState fallback) {
        for (BookingState state : values()) {
            if (state.name().equalsIgnoreCase(text)) {
                return state;
            }
        }
        return fallback;
    }
}
