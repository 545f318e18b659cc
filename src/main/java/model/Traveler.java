package model;

/**
 * A person who travels: the name shown and the category, when known.
 */
public interface Traveler {
    String getFullName();

    PassengerType getPassengerType();
}
