package E;

/**
 * Gives the packed constraints of an item that starts at a cell and takes a number of cells.
 */
public interface N_2 {
    long a(int startCell, int cellCount);
}
