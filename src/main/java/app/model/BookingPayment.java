package app.model;

/**
 * What a booking cost and how it was paid: the amount charged, the payment method and the state
 * of the ride when the booking was read.
 */
public final class BookingPayment {
    public double amount;
    public String method = "";
    public BookingState rideState = BookingState.VALIDATED;

    public BookingPayment() {
    }

    public BookingPayment(double amount, String method, BookingState rideState) {
        this.amount = amount;
        this.method = method;
        this.rideState = rideState;
    }
}
