package O;

/**
 * Holders of observable values.
 */
public final class v_2 {
    /** The composer's key of a composable's content (see V_2). */
    public static final V_2 a = new V_2("content");

    /** A holder starting at value that keeps a new value only when policy sees a change. */
    public static X_2 G(Object value, Q_2 policy) {
        return new X_2() {
            Object current = value;

            @Override
            public Object getValue() {
                return current;
            }

            @Override
            public void setValue(Object next) {
                if (policy.changed(current, next)) {
                    current = next;
                }
            }
        };
    }
}
