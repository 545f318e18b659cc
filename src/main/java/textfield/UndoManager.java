package textfield;

import java.util.ArrayDeque;

import textinput.TextFieldValue;

/**
 * The undo history of a text field: up to 100 snapshots of its value.
 */
public final class UndoManager {
    public boolean forceNextSnapshot;
    public Long lastSnapshot;
    public final ArrayDeque<TextFieldValue> history = new ArrayDeque<>();

    public void snapshot(TextFieldValue value) {
        forceNextSnapshot = false;
        if (value.equals(history.peek())) {
            return;
        }
        history.push(value);
        if (history.size() > 100) {
            history.removeLast();
        }
    }

    /** The value before the last snapshot, or null when there is none. */
    public TextFieldValue undo() {
        if (history.size() < 2) {
            return null;
        }
        history.pop();
        return history.peek();
    }
}
