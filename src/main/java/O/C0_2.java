package O;

/**
 * A value that can be read.
 */
public interface C0_2 {
    Object getValue();
}
