package t7;

/**
 * When a saved payment method will be used again.
 */
public enum Interval {
    OnSession, OffSession, OneTime
}
