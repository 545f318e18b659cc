package O;

/**
 * a marks a slot of the composer that holds nothing yet.
 */
public final class i_2 {
    public static final Object a = new Object();
}
