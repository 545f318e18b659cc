package O;

/**
 * A value that can be read and replaced.
 */
public interface X_2 extends C0_2 {
    void setValue(Object value);
}
