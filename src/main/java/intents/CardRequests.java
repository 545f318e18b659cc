package intents;

/**
 * The card requests service (built by ServiceProvider case 10).
 */
public final class CardRequests {
}
