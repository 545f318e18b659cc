package O;

/**
 * When a new value counts as a change: u compares values with equals. (The composer's empty-slot
 * marker, runtime.Composer.EMPTY, is also one, so it can be held as a Q_2.)
 */
public class Q_2 {
    public static final Q_2 u = new Q_2();

    public boolean changed(Object before, Object after) {
        return before == null ? after != null : !before.equals(after);
    }
}
