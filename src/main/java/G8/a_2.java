package G8;

/**
 * Gives an object on demand (get()).
 */
public interface a_2 {
    Object get();
}
