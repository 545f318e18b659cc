package text;

import input.Session;

/**
 * The state of an edited text: its handles and the keyboard session while it has the focus.
 */
public class ActionController {
    public Session inputSession;
    private HandleState handleState = HandleState.None;

    public HandleState getHandleState() {
        return handleState;
    }

    public void setHandleState(HandleState handleState) {
        this.handleState = handleState;
    }
}
