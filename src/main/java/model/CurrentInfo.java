package model;

/**
 * What is known of the customer's current ride; models.BookingInfo (the get-current-reservation-infos
 * answer) is it.
 */
public abstract class CurrentInfo {
}
