package F0;

/**
 * A change to the text being edited through the keyboard connection (commit, set composing,
 * delete, select...).
 */
public abstract class g {
    /** Text handed by the keyboard: q. */
    public static final class Text {
        public final String q;

        public Text(String text) {
            this.q = text;
        }
    }
}
