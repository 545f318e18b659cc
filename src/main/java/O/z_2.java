package O;

/**
 * Told of the values a composition remembers and forgets (RememberManager).
 */
public interface z_2 {
    void remembering(Object value);

    void forgetting(Object value);
}
