package app.state;

/**
 * When a new value of a state counts as a change: standard compares with equals.
 */
public final class StatePolicies {
    public static final StatePolicies standard = new StatePolicies();
}
