package M8;

/**
 * Gives the key an item is stored under.
 */
public interface b_2 {
    Object a(I8.h_2 item);
}
