package layout;

/**
 * How children share the main axis of a column or row.
 */
public final class Arrangements {
    public static final String top = "Top";
    public static final String start = "Start";
}
