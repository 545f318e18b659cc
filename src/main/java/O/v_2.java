package O;

/**
 * Holders of observable values.
 */
public final class v_2 {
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
