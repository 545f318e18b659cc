package bindings;

import android.view.KeyEvent;

import focus.FocusManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selection.SelectionManager;
import textfield.TextFieldState;

/**
 * Key handling of a text field. Mode 10: Tab moves focus to the next field (shift-Tab to the
 * previous one). Mode 8: Escape collapses the selection of the focused field. True when handled.
 */
public final class KeyEventBinding extends Lambda implements Function1 {
    private final Object first;
    private final int mode;
    private final Object second;

    public KeyEventBinding(Object first, int mode, Object second) {
        super(1);
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (mode == 10) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_TAB && ((TextFieldState) second).hasFocus()) {
                return ((FocusManager) first).moveFocus(keyEvent.isShiftPressed() ? 2 : 1);
            }
            return false;
        }
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && ((TextFieldState) first).hasFocus()) {
            ((SelectionManager) second).deselect();
            return true;
        }
        return false;
    }
}
