package E2;

/**
 * A screen's state store; in debug mode d holds the last state accepted (d.r, an X_2), so a
 * reducer's purity and the states' immutability can be checked.
 */
public class D_2 {
    public final Debug d;

    public D_2(boolean debugMode, Object initialState) {
        this.d = debugMode ? new Debug(new X_2(initialState)) : null;
    }

    public static final class Debug {
        public Object r;

        public Debug(X_2 accepted) {
            this.r = accepted;
        }
    }
}
