package app.api;

import java.util.ArrayList;

import app.model.Passenger;

/**
 * The passengers chosen for a search: the customer alone (defaultPassengerOnly) or
 * selectedPassengers; reset forgets the choice.
 */
public final class PropositionState {
    public final ArrayList<Passenger> selectedPassengers = new ArrayList<>();
    public boolean defaultPassengerOnly;

    public void reset() {
        selectedPassengers.clear();
        defaultPassengerOnly = false;
    }
}
