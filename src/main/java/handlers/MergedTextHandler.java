package handlers;

import focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selection.SelectionManager;
import text.TextRange;
import textfield.TextFieldState;
import textinput.OffsetMapping;
import textinput.TextFieldValue;

/**
 * Made with the focus requester: a tap on the field (at a transformed offset) takes focus and, for
 * an editable field, moves the cursor there. Made with the value: the layout callback, which
 * records where the field is and shows the cursor handle of a focused, enabled, collapsed selection.
 */
public final class MergedTextHandler extends Lambda implements Function1 {
    private final TextFieldState state;
    private final SelectionManager manager;
    private final OffsetMapping offsetMapping;
    private final FocusRequester focusRequester;
    private final boolean readOnly;
    private final TextFieldValue value;
    private final boolean enabled;

    public MergedTextHandler(TextFieldState state, FocusRequester focusRequester, boolean readOnly, SelectionManager manager,
            OffsetMapping offsetMapping) {
        super(1);
        this.state = state;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.manager = manager;
        this.offsetMapping = offsetMapping;
        this.value = null;
        this.enabled = true;
    }

    public MergedTextHandler(OffsetMapping offsetMapping, TextFieldValue value, TextFieldState state, SelectionManager manager,
            boolean enabled) {
        super(1);
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.manager = manager;
        this.enabled = enabled;
        this.focusRequester = null;
        this.readOnly = false;
    }

    @Override
    public Object invoke(Object argument) {
        if (focusRequester != null) {
            if (!state.hasFocus()) {
                focusRequester.requestFocus();
            } else if (!readOnly) {
                manager.moveCursorTo((Integer) argument);
            }
            return Unit.INSTANCE;
        }
        state.layoutCoordinates = argument;
        state.showCursorHandle.setValue(enabled && state.hasFocus() && TextRange.isCollapsed(value.selection));
        return Unit.INSTANCE;
    }
}
