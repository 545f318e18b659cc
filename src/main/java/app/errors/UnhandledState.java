package app.errors;

/**
 * Thrown when a value matches no branch of an exhaustive choice (B2.a_2 under the name the ride
 * search form uses).
 */
public class UnhandledState extends B2.a_2 {
}
