package y;

/**
 * The step of a transition between two states; b tells whether it goes from initial to target.
 */
public final class a0_2 {
    public final Object initialState;
    public final Object targetState;

    public a0_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean b(Object initial, Object target) {
        return initial == initialState && target == targetState;
    }
}
