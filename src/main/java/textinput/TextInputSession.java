package textinput;

/**
 * One field's session with the keyboard.
 */
public class TextInputSession {
    public final TextInputService service;
    public Object focusedRect;

    public TextInputSession(TextInputService service) {
        this.service = service;
    }

    public boolean isOpen() {
        return service.currentSession.get() == this;
    }

    /** Sends the new value to the keyboard while this session is the open one. */
    public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        if (isOpen() && !newValue.equals(oldValue)) {
            service.platformService.pendingState = newValue;
        }
    }
}
