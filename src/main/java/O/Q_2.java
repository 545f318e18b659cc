package O;

/**
 * When a new value counts as a change: u compares values with equals.
 */
public final class Q_2 {
    public static final Q_2 u = new Q_2();

    public boolean changed(Object before, Object after) {
        return before == null ? after != null : !before.equals(after);
    }
}
