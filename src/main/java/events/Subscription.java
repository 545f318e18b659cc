package events;

/**
 * A subscription kept by a store until it is removed.
 */
public class Subscription {
}
