/*
 * Receives events from passenger rows: a tap on a passenger, and a change to a passenger's
 * selected state.
 */
package app.bookingsearch.passengers;

import app.model.Passenger;

public interface PassengerSelectionListener {

    public abstract void onPassengerClicked(Passenger passenger);

    public abstract void onPassengerToggled(Passenger passenger, boolean isSelected);
}
