package places;

/**
 * Gives the ids of the places picked on the map.
 */
public interface IdProvider {
    String newId();
}
