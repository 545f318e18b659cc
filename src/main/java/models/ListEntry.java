package models;

/**
 * An entry of a list, known by its id.
 */
public class ListEntry {
    public final int id;

    public ListEntry(int id) {
        this.id = id;
    }
}
