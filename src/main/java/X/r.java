package X;

/**
 * A transition between the states of animated content; currentState is the state shown last.
 */
public class r {
    public Object currentState;
}
