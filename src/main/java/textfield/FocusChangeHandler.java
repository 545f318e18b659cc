package textfield;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import relocation.BringIntoViewHelper;
import selection.SelectionManager;
import textinput.EditingBuffer;
import textinput.ImeOptions;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textinput.TextInputService;

/**
 * Follows the field's focus: gaining it opens a keyboard session (when the field takes input) and
 * brings the field into view; losing it ends the session and collapses the selection.
 */
public final class FocusChangeHandler extends Lambda implements Function1 {
    private final TextFieldState state;
    private final TextInputService textInputService;
    private final TextFieldValue value;
    private final ImeOptions imeOptions;
    private final OffsetMapping offsetMapping;
    private final SelectionManager manager;
    private final CoroutineScope coroutineScope;
    private final BringIntoViewHelper bringIntoView;

    public FocusChangeHandler(TextFieldState state, TextInputService textInputService, TextFieldValue value, ImeOptions imeOptions,
            OffsetMapping offsetMapping, SelectionManager manager, CoroutineScope coroutineScope, BringIntoViewHelper bringIntoView) {
        super(1);
        this.state = state;
        this.textInputService = textInputService;
        this.value = value;
        this.imeOptions = imeOptions;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.coroutineScope = coroutineScope;
        this.bringIntoView = bringIntoView;
    }

    /** focused is a Boolean, or a focus state whose name says whether it is focused. */
    @Override
    public Object invoke(Object focusState) {
        boolean focused = focusState instanceof Boolean ? (Boolean) focusState
                : focusState.toString().startsWith("Active") || focusState.toString().equals("Captured");
        if (state.hasFocus() == focused) {
            return Unit.INSTANCE;
        }
        state.focused = focused;
        if (focused && textInputService != null) {
            startSession(state, textInputService, value, imeOptions);
            bringIntoView.request(value, offsetMapping);
        } else if (!focused) {
            ComposeUtils.endInputSession(state);
            manager.deselect();
        }
        return Unit.INSTANCE;
    }

    /** Opens a keyboard session for the field: edits go to its owner, action keys to its actions. */
    public static void startSession(TextFieldState state, TextInputService service, TextFieldValue value, ImeOptions options) {
        state.inputSession = service.startInput(value, options, commands -> {
            EditingBuffer buffer = (EditingBuffer) state.processor.s;
            state.onValueChange.apply(buffer.toValue());
            return Unit.INSTANCE;
        }, action -> {
            state.keyboardActionRunner.runAction((Integer) action);
            return Unit.INSTANCE;
        });
    }
}
