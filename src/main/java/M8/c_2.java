package M8;

/**
 * Takes in an item.
 */
public interface c_2 {
    void c(I8.h_2 item);
}
