package screens;

/**
 * The screens a marketing popup can be tied to.
 */
public enum DeviceScreen {
    HOME,
    SEARCH_RESULTS,
    BOOKING_CONFIRMATION
}
