package cb;

/**
 * An animated content's state: r0 is its current target.
 */
public class c_2 {
    public Object r0;
}
