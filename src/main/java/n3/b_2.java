package n3;

/**
 * Asked whether an item of a group takes an action (true when it does).
 */
public interface b_2 {
    boolean u(p3.k_2 item);
}
