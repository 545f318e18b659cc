package models;

import app.model.BookingState;

/**
 * Where an upcoming ride stands: ASSIGNED (a vehicle and a pickup time are set), INITIAL (booked,
 * waiting for its vehicle), ONBOARD, DONE, CANCELLED. bookingState is the booking's state for it.
 */
public enum RideStatus {
    ASSIGNED(BookingState.VALIDATED),
    INITIAL(BookingState.VALIDATED),
    ONBOARD(BookingState.ONBOARD),
    DONE(BookingState.DROPPED_OFF),
    CANCELLED(BookingState.CANCELED_BY_SYSTEM);

    public final BookingState bookingState;

    RideStatus(BookingState bookingState) {
        this.bookingState = bookingState;
    }
}
