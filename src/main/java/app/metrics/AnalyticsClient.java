package app.metrics;

/**
 * Whom the account screen's analytics are attributed to: the signed-in customer's state.
 */
public interface AnalyticsClient {
}
