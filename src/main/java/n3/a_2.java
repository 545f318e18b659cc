package n3;

/**
 * Told when an item of a group is acted on.
 */
public interface a_2 {
    void a(p3.k_2 item);
}
