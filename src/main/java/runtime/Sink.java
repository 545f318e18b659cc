package runtime;

/**
 * Where values are written to.
 */
public interface Sink {
    void write(Object value);
}
