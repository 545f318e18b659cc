package W;

/**
 * A registry of saved values; c (null for none) tells which values can be saved.
 */
public class g {
    public Checker c;

    /** Whether a value can be saved in the instance state. */
    public interface Checker {
        boolean a(Object value);
    }
}
