package textfield;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeHelpers;
import text.AnnotatedString;
import text.TextLayoutResult;
import textinput.EditingBuffer;
import textinput.TextFieldValue;
import textinput.TextInputSession;

/**
 * The state a text field keeps across compositions: its layout, focus, keyboard session, the
 * edit processor's last value and buffer, and which handles and toolbar show.
 */
public final class TextFieldState {
    /** The last layout of the field. */
    public static final class LayoutProxy {
        public final TextLayoutResult value;

        public LayoutProxy(TextLayoutResult value) {
            this.value = value;
        }
    }

    /** The edit processor: r is the last value sent to the owner, s the buffer being edited. */
    public static final class Processor {
        public Object r = new TextFieldValue(new AnnotatedString(""), 0L, null);
        public Object s = new EditingBuffer(new AnnotatedString(""), 0L);
    }

    /** Runs the field's keyboard actions; the default action of Next/Previous moves focus. */
    public static final class KeyboardActionRunner {
        public KeyboardActions keyboardActions;
        public focus.FocusManager focusManager;
        public TextInputSession inputSession;

        public void runAction(int imeAction) {
            Function1 action = keyboardActions == null ? null : keyboardActions.actionFor(imeAction);
            if (action != null) {
                action.invoke(this);
            } else if (focusManager != null && (imeAction == 5 || imeAction == 6)) {
                focusManager.moveFocus(imeAction == 5 ? 1 : 2);
            }
        }
    }

    public TextDelegate textDelegate;
    public final RecomposeScope recomposeScope;
    public final Processor processor = new Processor();
    public final KeyboardActionRunner keyboardActionRunner = new KeyboardActionRunner();
    public TextInputSession inputSession;
    public Object layoutCoordinates;
    public Function1 onValueChangeOriginal;
    public AnnotatedString untransformedText;
    public boolean layoutStale;
    public boolean showFloatingToolbar;
    public boolean focused;
    public final MutableState selectionBackgroundColor = RuntimeHelpers.mutableStateOf(0L, EmptySlot.defaultPolicy);
    public final MutableState showCursorHandle = RuntimeHelpers.mutableStateOf(false, EmptySlot.defaultPolicy);
    public final MutableState showSelectionHandleStart = RuntimeHelpers.mutableStateOf(false, EmptySlot.defaultPolicy);
    public final MutableState showSelectionHandleEnd = RuntimeHelpers.mutableStateOf(false, EmptySlot.defaultPolicy);
    private LayoutProxy layout;

    /** Hands a new value to the field's owner. */
    public final Function<TextFieldValue, Object> onValueChange = this::changeValue;

    public TextFieldState(TextDelegate textDelegate, RecomposeScope recomposeScope) {
        this.textDelegate = textDelegate;
        this.recomposeScope = recomposeScope;
    }

    /** The layout of the current delegate, laid out again when the delegate changed. */
    public LayoutProxy layoutResult() {
        if (layout == null || layoutStale) {
            layout = new LayoutProxy(textDelegate.layout());
            layoutStale = false;
        }
        return layout;
    }

    public boolean hasFocus() {
        return focused;
    }

    private Object changeValue(TextFieldValue value) {
        if (onValueChangeOriginal != null) {
            onValueChangeOriginal.invoke(value);
        }
        recomposeScope.invalidate();
        return null;
    }
}
