package layout;

/**
 * How children share the main axis of a column or row.
 */
public final class Arrangements {
    public static final String top = "Top";
    /** top, under the name app.api.ComposeLambda reads. */
    public static final String TOP = top;
    public static final String start = "Start";
}
